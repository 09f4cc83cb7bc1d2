/*
 * Shows one paged ranking list of users, chosen by a type string passed through the fragment
 * arguments. initView reads that type and a cached UI setting that hides coin amounts. The adapter
 * receives that flag when createAdapter builds it, so the flag only takes effect if initView has
 * already run. loadData asks RankListViewModel for a page, and the rankHostList observer passes
 * each result to the base class's onDataLoaded. Tapping a row opens that user's profile page when
 * the checks against the cached current user pass.
 */
package com.eltaria.mi.module.home

import android.os.Bundle
import android.text.TextUtils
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

class TyrantListFragment : BaseListFragment<MainViewModel, FragmentListCommonBinding>() {

    companion object {
        fun newInstance(tagType: String): TyrantListFragment {
            val args = Bundle()
            args.putString("type", tagType)
            val fragment = TyrantListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var rankType: String? = ""
    override fun initView(savedInstanceState: Bundle?) {
        // Without arguments this returns early, leaving rankType as an empty string and coin
        // amounts visible.
        val args = arguments ?: return
        rankType = args.getString("type")
        val uiSettingData =CacheUtil.getUiSettingData()
        val uiParams = uiSettingData?.params
        // TextUtils.equals accepts nulls, so a missing setting or missing params keeps coins
        // visible, and only the exact value "1" hides them.
        if (TextUtils.equals("1", uiParams?.hiddenAnchorRankCoin)) {
            hideAnchorRankCoin = true
        }

    }

    private var tyrantAdapter: TyrantAdapter? = null
    override fun createAdapter(): BaseQuickAdapter<*, *> {
        tyrantAdapter = TyrantAdapter(arrayListOf(), hideAnchorRankCoin)
        return tyrantAdapter!!
    }

    private var hideAnchorRankCoin = false


    private val viewModel: RankListViewModel by viewModels()

    override fun createObserver() {
        super.createObserver()
        viewModel.rankHostList.observe(this) { resultState ->
            parseState(resultState, {
                // Repackages the content, hasNext flag and page number into the pager shape that
                // onDataLoaded expects.
                handlePage(ApiPagerResponse(it.content, it.hasNext, it.number))
            })
        }
    }

    private fun handlePage(data: ApiPagerResponse<ArrayList<RankListInfo>>) {
        onDataLoaded(data)
    }

    override fun initData() {
        super.initData()
        currentUser = CacheUtil.getUserInfo()
        tyrantAdapter?.setOnItemClickListener { adapter, view, i ->

            val rankInfo = view.tag as RankListInfo
            val userInfo = rankInfo.userInfo
            val user = currentUser
            // Open the profile only for other users whose anchor role differs from the current user's
            if (user != null && user.kf != true && !TextUtils.equals(user.id, userInfo?.id) && userInfo?.anchor != user.anchor && userInfo != null) {
                val anchor = userInfo.anchor
                // A null anchor value skips navigation, because toOtherPersonPage needs it.
                if (anchor != null) {
                    this@TyrantListFragment.toOtherPersonPage(userInfo.id, anchor)
                }
            }
        }

        requestData(false)
    }

    private var currentUser: UserInfo? = null


    override fun createLayoutManager(): RecyclerView.LayoutManager? {
        return context?.let { it.vertical() }
    }

    override fun loadData(loadMore: Boolean) {
        // Requests pages of 20 rows at the base class's current page, and a null rankType sends no
        // request.
        rankType?.let { viewModel.getUserRankList(it, page, 20) }
    }


}
