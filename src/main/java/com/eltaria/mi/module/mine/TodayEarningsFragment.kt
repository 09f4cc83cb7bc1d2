/*
 * Shows one day's income records as a paged list, with the day's total in the header. newInstance
 * stores a DurationInfo in the arguments and initView reads it back. initData adds the row divider
 * and makes the first request. loadData then asks the view model for one page of that date. The
 * observer passes each page to onDataLoaded and fills the header from the page's first record.
 */
package com.eltaria.mi.module.mine

import android.os.Bundle

import androidx.recyclerview.widget.RecyclerView

import com.eltaria.mi.R
import com.eltaria.mi.base.BaseListFragment
import com.eltaria.mi.data.model.ApiPagerResponse
import com.eltaria.mi.databinding.FragmentTodayAllBinding
import com.eltaria.mi.module.mine.model.DurationInfo
import com.eltaria.mi.viewmodel.request.AnchorOnlineViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixnonix.common.ext.parseState
import com.ixnonix.common.ext.util.vertical
import com.ixnonix.common.util.decoration.RecycleViewDivider

import java.util.HashMap

/** 收益明细列表页：按 DurationInfo 的日期查询收益，并在头部显示当日总收益。 */
class TodayEarningsFragment : BaseListFragment<AnchorOnlineViewModel, FragmentTodayAllBinding>() {


    /**
     * Set only by initView from the arguments; loadData reads its rptdate, so if it is still null
     * both dates are sent as null.
     */
    private var durationInfo: DurationInfo? = null


    private var incomeAdapter: AnchorIncomeAdapter? = null

    companion object {
        fun newInstance(durationInfo: DurationInfo): TodayEarningsFragment {
            val fragment = TodayEarningsFragment()
            val bundle = Bundle()
            // The key "durationInfo" must match the one initView reads back.
            bundle.putParcelable("durationInfo", durationInfo)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun createAdapter(): BaseQuickAdapter<*, *> {
        // Keeps a typed reference to the adapter that is handed to the base class.
        incomeAdapter = AnchorIncomeAdapter(arrayListOf())
        return incomeAdapter as AnchorIncomeAdapter
    }

    override fun loadData(getMore: Boolean) {
        val map = HashMap<String, Any?>()
        // Start and end are the same rptdate, so the query covers exactly one day.
        map["startDate"] = durationInfo?.rptdate
        map["endDate"] = durationInfo?.rptdate
        // page is the base class's current page; size 20 fixes how many rows each request asks
        // for.
        map["page"] = page
        map["size"] = 20
        mViewModel.anchorIncomeList(map as Map<String, Any>)

    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.anchorEarningsList.observe(this, { resultState ->
            parseState(resultState, {
                // Wraps the result's content, hasNext and number so the base list can append or
                // replace rows and decide whether more pages exist.
                onDataLoaded(ApiPagerResponse(it.content, it.hasNext, it.number))
                // The header uses only the first record's allsum, and an empty page leaves the
                // header text as it was.
                if (it.content.size > 0) {
                    mDatabind.totalCount.text = String.format(getString(R.string.today_income), it.content[0].allsum)
                }
            })
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            durationInfo = it.getParcelable("durationInfo")
        }
    }

    override fun initData() {
        super.initData()
        mDatabind.recyclerView.addItemDecoration(
            RecycleViewDivider(
                context,
                RecyclerView.VERTICAL, resources.getDimensionPixelSize(R.dimen.space_0_5),
                resources.getColor(R.color.color_e5e5e5, null)
            )
        )
        // The argument false requests the first page rather than a further one.
        requestData(false)
    }


    override fun layoutId(): Int {
        return R.layout.fragment_today_all
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager? = context?.vertical()
}
