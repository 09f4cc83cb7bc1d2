/*
 * Shows the user's friend list on a title-bar page with a close button that navigates up. The base
 * list class drives loading. The first lazy load calls requestData, which reaches loadData, and
 * that asks FriendViewModel for the list. The observer set in initData feeds each successful
 * result into onDataLoaded. Tapping a row rebuilds the friend as a UserInfo and opens the chat
 * screen with it.
 */
package com.eltaria.mi.module.message

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseListFragment
import com.eltaria.mi.data.model.ApiPagerResponse
import com.eltaria.mi.data.model.FriendInfo
import com.eltaria.mi.data.model.UserInfo
import com.eltaria.mi.databinding.FragmentCommonTitleListBinding
import com.eltaria.mi.ext.initClose
import com.eltaria.mi.viewmodel.request.FriendViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.ixnonix.common.ext.nav
import com.ixnonix.common.ext.navigateAction
import com.ixnonix.common.ext.parseState
import com.ixnonix.common.ext.util.vertical
import java.util.ArrayList

/**
 *    desc   : 好友列表
 */
class FriendFragment : BaseListFragment<FriendViewModel, FragmentCommonTitleListBinding>() {

    /**
     * The fragment is given an empty arguments Bundle, so it is never created with a null one.
     */
    companion object {
        fun newInstance(): FriendFragment {
            val args = Bundle()
            val fragment = FriendFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * This view model is scoped to this fragment through viewModels(). The list observer and
     * loadData both use it.
     */
    val viewModel: FriendViewModel by viewModels()

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .titleBar(mDatabind.includeToolbar.toolbar)
            .init()
    }

    /**
     * This is assigned only in createAdapter. initData dereferences it, so createAdapter must run
     * first, or an UninitializedPropertyAccessException is thrown.
     */
    lateinit var mFriendAdapter: FriendAdapter
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.includeToolbar.toolbar.initClose(getString(R.string.my_good_friend)) {
            nav().navigateUp()
        }
    }

    override fun initData() {
        super.initData()
        mFriendAdapter.run {
            // The row's tag must hold a FriendInfo, or the cast throws. The friend's id, avatar,
            // nickname, city, real-avatar flag, anchor flag and online status are copied into a
            // fresh UserInfo.
            setOnItemClickListener { adapter, view, position ->
                val friendInfo = view.tag as FriendInfo
                val bundle = Bundle()
                val userInfo = UserInfo(friendInfo.myFriendid)
                userInfo.headerImg = friendInfo.myFriendHeaderImg
                userInfo.nickname = friendInfo.myFriendNickname
                userInfo.city = friendInfo.myFriendCity
                userInfo.headerImgReal = friendInfo.headerImgReal
                userInfo.anchor = friendInfo.myFriendIsAnchor
                userInfo.online = friendInfo.myFriendOnlineStatus
                // The chat destination reads this parcelable under the "userInfo" key.
                bundle.putParcelable("userInfo", userInfo)
                nav().navigateAction(R.id.action_to_ChatFragment, bundle)
            }
        }

        viewModel.friendInfo.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                // The full friend list arrives in one call, and it is wrapped as a single pager
                // response for the base list.
                onDataLoaded(ApiPagerResponse(it, false, 0))
            })
        })
    }

    /**
     * getMore is ignored, so every load, first or more, fetches the whole list again.
     */
    override fun loadData(getMore: Boolean) {
        viewModel.getFriendList()
    }

    override fun createAdapter(): BaseQuickAdapter<out Any, out BaseViewHolder> {
        mFriendAdapter = FriendAdapter(ArrayList())
        return mFriendAdapter
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager? {
        // When the fragment is detached, context is null and no layout manager is returned.
        return context?.vertical()
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        requestData(false)
    }

    override fun layoutId(): Int {
        return R.layout.fragment_common_title_list
    }

}
