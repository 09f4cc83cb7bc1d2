/*
 * Shows the user's blacklist as a paged list and lets them lift a block. Paging comes from
 * BaseListFragment: loadData asks the view model for a page of 20 rows, and the observer set up in
 * createObserver turns each successful result into an ApiPagerResponse for onDataLoaded. initData
 * attaches its click listeners through the blackAdapter reference that createAdapter stores, and
 * its safe calls skip them if that reference is still null. Tapping a row opens that person's
 * page, and tapping its new_message view asks for confirmation before unblocking.
 */
package com.eltaria.mi.module.mine

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseListFragment
import com.eltaria.mi.data.model.ApiPagerResponse
import com.eltaria.mi.databinding.FragmentCommonTitleListBinding
import com.eltaria.mi.dialog.CommonTipDialog
import com.eltaria.mi.ext.initClose
import com.eltaria.mi.module.mine.model.BlackInfo
import com.eltaria.mi.util.toOtherPersonPage
import com.eltaria.mi.viewmodel.request.OtherPersonViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.ixnonix.common.ext.nav
import com.ixnonix.common.ext.parseState
import com.ixnonix.common.ext.util.vertical

class BlackListFragment : BaseListFragment<OtherPersonViewModel, FragmentCommonTitleListBinding>() {

    var blackAdapter: BlackAdapter? = null
    override fun createAdapter(): BaseQuickAdapter<*, *> =
        BlackAdapter(arrayListOf()).apply { blackAdapter = this }

    override fun initImmersionBar() {
        ImmersionBar.with(this).titleBar(mDatabind.includeToolbar.toolbar)
            .statusBarDarkFont(isStatusBarDarkFont()).init()
    }

    /**
     * On confirm, the row is removed from the adapter at once, without waiting for the unBlack
     * request. A null blackUserid skips the request but still removes the row.
     */
    fun delete(blackInfo: BlackInfo) {
        var dialog = CommonTipDialog();
        // showNow commits the dialog synchronously, before its text and click listener are set.
        dialog.showNow(childFragmentManager, "commonTipDialog");
        dialog.setContentText(getString(R.string.restore_blacklist))
        dialog.setClickLister(object : CommonTipDialog.ClickLister {
            override fun onSure() {
                blackInfo.blackUserid?.let { viewModel.unBlack(it) }
                blackAdapter?.remove(blackInfo)
                dialog.dismissAllowingStateLoss()
            }

            override fun onCecal() {
                dialog.dismissAllowingStateLoss()
            }
        })
    }

    override fun initData() {
        super.initData()
        blackAdapter?.addChildClickViewIds(R.id.new_message)
        // Both listeners cast view.tag to BlackInfo, so the adapter must tag the clicked view with
        // its item. The position argument is not used.
        blackAdapter?.setOnItemClickListener { adapter, view, position ->
            val blackInfo: BlackInfo = view.tag as BlackInfo
            toOtherPersonPage(
                blackInfo.blackUserid,
                blackInfo.blackUserIsAnchor
            )
        }
        blackAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val blackInfo: BlackInfo = view.tag as BlackInfo
            delete(blackInfo)
        }
        requestData(false)
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager? = context?.vertical()

    /**
     * isLoadMore is ignored. The page value alone decides which page is fetched, always 20 rows at
     * a time.
     */
    override fun loadData(isLoadMore: Boolean) {
        viewModel.getMyBlackList(page, 20)
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.blackInfoList.observe(this) { resultState ->
            parseState(resultState, { data ->
                onDataLoaded(ApiPagerResponse(data.content, data.hasNext, data.number))
            })
        }
    }

    val viewModel: OtherPersonViewModel by viewModels()

    override fun layoutId(): Int {
        return R.layout.fragment_common_title_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.includeToolbar.toolbar.initClose(
            getString(R.string.blacklist),
            onBack = {
                nav().navigateUp()
            }
        )
    }


}
