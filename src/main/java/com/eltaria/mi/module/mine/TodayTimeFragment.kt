/*
 * Shows a detail page for online time. The header shows the total minutes from the DurationInfo
 * passed in through newInstance. The list has one row per day, fetched by getEveryDay. The
 * observer delivers the whole list as a single page with no next page.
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
import com.ixnonix.common.ext.util.vertical

/** 在线时长明细页：头部显示总时长，列表按天展示各时段数据。 */
class TodayTimeFragment : BaseListFragment<AnchorOnlineViewModel, FragmentTodayAllBinding>() {


    /**
     * Read from the arguments in initView; initData and loadData both depend on it.
     */
    private var durationInfo: DurationInfo? = null
    private var timeAdapter: TodayTimeAdapter? = null

    companion object {
        fun newInstance(durationInfo: DurationInfo): TodayTimeFragment {
            val fragment = TodayTimeFragment()
            val bundle = Bundle()
            bundle.putParcelable("durationInfo", durationInfo)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun createAdapter(): BaseQuickAdapter<*, *> {
        timeAdapter = TodayTimeAdapter(arrayListOf())
        return timeAdapter as TodayTimeAdapter
    }

    override fun createObserver() {
        super.createObserver()
        // 天级数据一次性返回，无下一页
        mViewModel.everydayList.observe(this, { list ->
            onDataLoaded(ApiPagerResponse(list, false, 0))
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            durationInfo = it.getParcelable("durationInfo")
        }
    }

    override fun initData() {
        super.initData()
        // The !! throws if durationInfo or its minutecount is null, so the arguments must carry a
        // DurationInfo with minutecount set.
        val minuteCount = durationInfo?.minutecount!!
        // Under an hour shows minutes only, e.g. 45 gives 45分钟; otherwise 135 splits into 135/60 =
        // 2 hours and 135%60 = 15 minutes.
        if (minuteCount < 60) {
            mDatabind.totalCount.text =
                "总计时长${minuteCount}分钟"
        } else {
            mDatabind.totalCount.text =
                "总计时长${minuteCount / 60}小时${minuteCount % 60}分钟"
        }
        mDatabind.recyclerView.setItemViewCacheSize(200)
        mDatabind.recyclerView.setHasFixedSize(true)
        mDatabind.recyclerView.isNestedScrollingEnabled = false
        val viewPool = RecyclerView.RecycledViewPool().apply {
            // Caps recycled views of type 0 at 9 for the outer day list.
            setMaxRecycledViews(0, 9)
        }
        mDatabind.recyclerView.setRecycledViewPool(viewPool)
        // Called after the header is set; the false argument requests the first load.
        requestData(false)
    }

    override fun layoutId(): Int {
        return R.layout.fragment_today_all
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager? = context?.vertical()

    override fun loadData(getMore: Boolean) {
        // If minutes is null, no request is made and the list stays empty.
        durationInfo?.minutes?.let {
            mViewModel.getEveryDay(it)
        }
    }
}
