/*
 * Shows the paged list of users who follow the current user, under a toolbar whose close button
 * navigates up. The base list fragment calls loadData, which asks FriendViewModel for pages of 20.
 * Results come back through the fansList observer and go to onDataLoaded. Tapping a row or its
 * avatar opens that fan's page. Tapping the right-hand area opens a chat if the fan is liked. Both
 * actions work only when the cached user is an anchor or has a VIP level above zero.
 */
package com.eltaria.mi.module.mine

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseListFragment
import com.eltaria.mi.data.model.ApiPagerResponse
import com.eltaria.mi.data.model.UserInfo
import com.eltaria.mi.databinding.FragmentCommonTitleListBinding
import com.eltaria.mi.ext.initClose
import com.eltaria.mi.util.CacheUtil
import com.eltaria.mi.util.toOtherPersonPage
import com.eltaria.mi.viewmodel.MainViewModel
import com.eltaria.mi.viewmodel.request.FriendViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.ixnonix.common.ext.nav
import com.ixnonix.common.ext.navigateAction
import com.ixnonix.common.ext.parseState
import com.ixnonix.common.ext.util.vertical
import java.util.ArrayList

class FansFragment : BaseListFragment<MainViewModel, FragmentCommonTitleListBinding>() {

    private val viewModel: FriendViewModel by viewModels()
    private var fansAdapter: FansAdapter? = null

    private var userInfo: UserInfo? = null
    override fun initView(savedInstanceState: Bundle?) {
        // Read once here, so the click checks below use this copy; a later change to anchor or VIP
        // status is not seen until the view is set up again.
        userInfo = CacheUtil.getUserInfo()
        mDatabind.includeToolbar.toolbar.initClose(
            getString(R.string.who_follow_me)
        ) { nav().navigateUp() }
    }

    override fun initData() {
        super.initData()
        // These are safe calls: if createAdapter has not run yet, the ids and listeners are not
        // registered.
        fansAdapter?.addChildClickViewIds(R.id.head_image, R.id.rll_right)
        fansAdapter?.setOnItemClickListener { adapter, view, position ->
            // only anchors or users with a VIP level may open a fan's page
            if (!((userInfo?.anchor == true) || (userInfo?.viplevel?.let { it > 0} == true))) {
                return@setOnItemClickListener
            }
            val info = view.tag as UserInfo

            // Nothing happens when the fan's anchor flag is null; otherwise the id and the flag
            // are passed on.
            info.anchor?.let {
                this.toOtherPersonPage(info.id, it)
            }
        }

        fansAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (!((userInfo?.anchor == true) || (userInfo?.viplevel?.let { it > 0} == true))) {
                return@setOnItemChildClickListener
            }
            val info = view.tag as UserInfo
            when (view.id) {
                R.id.head_image -> {

                    info.anchor?.let {
                        this.toOtherPersonPage(info.id, it)
                    }
                }
                R.id.rll_right -> {
                    // Only an isLike of exactly 1 opens the chat; any other value, including null,
                    // makes the tap do nothing.
                    var isFriend = info.isLike == 1
                    if (isFriend) {
                        val bundle = Bundle().apply {
                            putParcelable("userInfo", info)
                        }
                        nav().navigateAction(R.id.action_to_ChatFragment, bundle)
                    }
                }
            }
        }
        requestData(false)
    }

    override fun createAdapter(): BaseQuickAdapter<*, *> {
        fansAdapter = FansAdapter(arrayListOf())
        return fansAdapter as FansAdapter

    }

    override fun createLayoutManager(): RecyclerView.LayoutManager? = context?.vertical()

    override fun createObserver() {
        super.createObserver()
        // On success the response is wrapped again with its content, hasNext and number, so
        // onDataLoaded gets the items, whether more pages exist and which page this is.
        viewModel.fansList.observe(this, Observer { state ->
            parseState(state, { response ->
                updateFansList(ApiPagerResponse(response.content, response.hasNext, response.number))
            })
        })
    }

    /**
     * 处理列表数据
     */
    private fun updateFansList(
        response: ApiPagerResponse<ArrayList<UserInfo>>
    ) {
        onDataLoaded(response)
    }

    override fun loadData(loadMore: Boolean) {
        // loadMore is not used here; the base class's page counter picks the page.
        viewModel.followedMeList(page, 20)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).titleBar(mDatabind.includeToolbar.toolbar)
            .statusBarDarkFont(isStatusBarDarkFont()).init()
    }

    override fun layoutId(): Int {
        return R.layout.fragment_common_title_list
    }
}
