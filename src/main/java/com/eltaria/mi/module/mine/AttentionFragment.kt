/*
 * Shows the signed-in user's followed users in a paged list under a toolbar whose close button
 * navigates up. The base list class drives paging: loadData asks FriendViewModel for the current
 * page, and the observer in createObserver hands each result to onDataLoaded. initData registers
 * click handlers on the adapter that createAdapter stores, then makes the first request. If
 * createAdapter has not run before initData, the safe calls skip handler registration.
 */
package com.eltaria.mi.module.mine

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseListFragment
import com.eltaria.mi.data.model.ApiPagerResponse
import com.eltaria.mi.data.model.UserInfo
import com.eltaria.mi.databinding.FragmentCommonTitleListBinding
import com.eltaria.mi.ext.initClose
import com.eltaria.mi.module.mine.model.AttentionInfo
import com.eltaria.mi.util.toOtherPersonPage
import com.eltaria.mi.viewmodel.request.FriendViewModel
import com.eltaria.mi.viewmodel.request.OtherPersonViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.ixnonix.common.ext.nav
import com.ixnonix.common.ext.navigateAction
import com.ixnonix.common.ext.parseState
import com.ixnonix.common.ext.util.vertical

/**
 * 我的关注页面
 */

class AttentionFragment : BaseListFragment<FriendViewModel, FragmentCommonTitleListBinding>() {
    val viewModel: FriendViewModel by viewModels()


    override fun layoutId(): Int {
        return R.layout.fragment_common_title_list
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .titleBar(mDatabind.includeToolbar.toolbar)
            .statusBarDarkFont(isStatusBarDarkFont())
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.includeToolbar.toolbar.initClose(getString(R.string.my_focus)) {
            nav().navigateUp()
        }
    }

    /**
     * Holds the typed adapter so initData can attach listeners; it stays null until createAdapter
     * runs.
     */
    var adapter: AttentionAdapter? = null
    override fun createAdapter(): BaseQuickAdapter<*, *> {
        adapter = AttentionAdapter(arrayListOf())
        return adapter as AttentionAdapter
    }

    val otherPersonViewModel: OtherPersonViewModel by viewModels()

    override fun createLayoutManager(): RecyclerView.LayoutManager? {
        return context?.vertical()
    }

    override fun loadData(isRefresh: Boolean) {
        // The page number comes from the base class, and each page holds 20 entries.
        viewModel.getMyFollowList(page,20)
    }

    override fun createObserver() {
        super.createObserver()

        //关注列表
        viewModel.attentionList.observe(this) { resultState ->
            parseState(resultState, {
                // Rewraps the content, hasNext flag and page number in the paging shape that
                // onDataLoaded takes.
                val response = ApiPagerResponse(it.content, it.hasNext, it.number)
                onDataLoaded(response)
            })
        }
    }

    override fun initData() {
        super.initData()
        adapter?.addChildClickViewIds(R.id.new_message, R.id.head_image)
        adapter?.setOnItemClickListener { adapter, view, position ->
            val item = view.tag as AttentionInfo
            var bundle = Bundle()
            // Copies the followed user's fields into a UserInfo, which is passed to the chat
            // screen under the "userInfo" key.
            val userInfo= UserInfo(item.followedUserId)
            userInfo.headerImg=item.followedHeaderImg
            userInfo.nickname=item.followedNickname
            userInfo.city=item.followedCity
            userInfo.headerImgReal=item.headerImgReal
            userInfo.anchor=item.followedIsAnchor
            userInfo.online=item.followedOnlineStatus

            bundle.putParcelable("userInfo",userInfo)
            nav().navigateAction(R.id.action_to_ChatFragment,bundle)

        }
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            val item = view.tag as AttentionInfo
            when (view.id) {
                R.id.new_message -> {
                    // Flips the flag locally without waiting for the request's result. For
                    // example, a true flag calls unFollow, becomes false, and then only this row
                    // is redrawn.
                    if (item.isAttention) {//已关注: 取消关注
                        otherPersonViewModel.unFollow(item.followedUserId)
                        item.isAttention = false
                    } else {//已取消: 重新关注
                        otherPersonViewModel.followed(item.followedUserId)
                        item.isAttention = true
                    }

                    adapter.notifyItemChanged(position)
                }
                R.id.head_image -> {
                    // Opens the followed user's profile, passing the id and the anchor flag.
                    toOtherPersonPage(item.followedUserId, item.followedIsAnchor)
                }
            }
        }
        //进入后请求数据
        requestData(false)
    }
}
