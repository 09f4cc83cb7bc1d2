/*
 * Shows one page-by-page host ranking for the period in the "type" argument, fetching 20 rows per
 * request through RankListViewModel. Each loaded state is turned into an ApiPagerResponse for the
 * base list's onDataLoaded. initView reads the period and the hide-coin flag, initData loads the
 * cached user, wires row clicks and makes the first request, and loadData supplies later requests
 * using the base list's page.
 */
package com.eltaria.mi.module.home

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.eltaria.mi.base.BaseListFragment
import com.eltaria.mi.data.model.ApiPagerResponse
import com.eltaria.mi.data.model.RankListInfo
import com.eltaria.mi.data.model.UserInfo
import com.eltaria.mi.databinding.FragmentListCommonBinding
import com.eltaria.mi.util.CacheUtil
import com.eltaria.mi.util.toOtherPersonPage
import com.eltaria.mi.viewmodel.MainViewModel
import com.eltaria.mi.viewmodel.request.RankListViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixnonix.common.ext.parseState
import com.ixnonix.common.ext.util.vertical

class HostListFragment :
    BaseListFragment<MainViewModel, FragmentListCommonBinding>() {

    companion object {
        /**
         * HostAnchorFragment passes "day", "week" or "all" here.
         */
        fun newInstance(tagType: String): HostListFragment {
            val args = Bundle()
            args.putString("type", tagType)
            val fragment = HostListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private val rankViewModelLazy by viewModels<RankListViewModel>()

    private var rankAdapter: RankAdapter? = null
    /**
     * Copied into RankAdapter when createAdapter runs, so it only takes effect if initView has set
     * it before the adapter is created.
     */
    private var hiddenAnchorRank = false
    private var rankType: String? = ""
    private var currentUser: UserInfo? = null
    override fun createAdapter(): BaseQuickAdapter<*, *> {
        rankAdapter = RankAdapter(arrayListOf(), hiddenAnchorRank)
        return rankAdapter!!
    }

    override fun createObserver() {
        super.createObserver()
        rankViewModelLazy.rankHostList.observe(this) { state ->
            parseState(state, {

                onDataLoaded(ApiPagerResponse(it.content, it.hasNext, it.number))

            })
        }
    }

    override fun initData() {
        super.initData()
        currentUser = CacheUtil.getUserInfo()
        // RankAdapter.convert stores each row's RankListInfo as the view tag, which is where the
        // tapped host is read from.
        rankAdapter?.setOnItemClickListener { _, view, _ ->
            val hostInfo = (view.tag as RankListInfo).userInfo
            // A profile opens only when a user is cached, that user's kf is not true, the row is
            // not the user themself, and the host's anchor flag differs from the user's. For
            // example, a non-anchor user tapping an anchor opens it, while an anchor tapping
            // another anchor does nothing.
            currentUser?.let { user ->
                if (user.kf != true && !TextUtils.equals(
                        user.id, hostInfo?.id
                    )
                ) {
                    if (hostInfo?.anchor != currentUser?.anchor && hostInfo != null) {
                        // A null anchor flag on the host also skips navigation.
                        hostInfo.anchor?.let { toOtherPersonPage(hostInfo.id, it) }
                    }
                }
            }
        }
        requestData(false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Without arguments, rankType keeps its initial value and the hide flag stays false.
        if (arguments == null) {
            return
        }
        rankType = requireArguments().getString("type")
        val uiSetting = CacheUtil.getUiSettingData()
        // Only the exact string "1" hides coin totals; a missing setting leaves them shown.
        if (TextUtils.equals("1", uiSetting?.params?.hiddenAnchorRankCoin)) {
            hiddenAnchorRank = true
        }
    }

    override fun getEmptyView(): View? {
        return super.getEmptyView()
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager? {
        return context?.vertical()
    }

    override fun loadData(getMore: Boolean) {
        // A null type, from a missing "type" key, skips the request entirely.
        rankType?.let {
            rankViewModelLazy.getHostRankList(it, page, 20)
        }
    }
}
