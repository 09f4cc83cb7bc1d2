/*
 * Shows a paged list of online-duration records for a date range and a running total of their
 * minutes. loadData sends the start and end date texts, the base class's page and a fixed size to
 * the view model. Each result from durationInfoList goes to the base onDataLoaded for the list,
 * and its minutecount values are added into totalMinutes, which is shown as minutes, or as hours
 * and minutes once it reaches 60. Picking a date rewrites one of the two date views and refreshes
 * the list, so the next request uses the new range.
 */
package com.eltaria.mi.module.mine

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseListFragment
import com.eltaria.mi.data.model.ApiPagerResponse
import com.eltaria.mi.databinding.FragmentAnchorStatisticsBinding
import com.eltaria.mi.ext.initClose
import com.eltaria.mi.module.mine.model.DurationInfo
import com.eltaria.mi.util.getTimerDialog
import com.eltaria.mi.viewmodel.request.AnchorOnlineViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixnonix.common.ext.nav
import com.ixnonix.common.ext.navigateAction
import com.ixnonix.common.ext.parseState
import com.ixnonix.common.ext.util.setOnclickNoRepeat
import com.ixnonix.common.ext.util.vertical
import com.ixnonix.common.state.ResultState
import com.ixnonix.common.util.TimeUtil
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap

class AnchorOnlineStatisticsFragment : BaseListFragment<AnchorOnlineViewModel, FragmentAnchorStatisticsBinding>() {

    var statisticsAdapter: AnchorOnlineStatisticsAdapter? = null
    /**
     * Running sum of minutecount over every page received since the last page-0 result; it drives
     * totalCountText.
     */
    var totalMinutes:Long = 0
    /**
     * Holds the picker's current date; each picker opening resets it to now.
     */
    var calendar: Calendar? = null

    override fun createAdapter(): BaseQuickAdapter<*, *> {
        // Kept in a field so initData can attach the row click listener; it starts with an empty
        // list.
        statisticsAdapter = AnchorOnlineStatisticsAdapter(ArrayList())
        return statisticsAdapter!!
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager? {
        return context?.vertical()
    }

    override fun loadData(getMore: Boolean) {
        val map = HashMap<String, Any>()
        // The dates are sent exactly as the text views show them; after a pick they are in
        // yyyy-MM-dd form.
        map["startDate"] = mDatabind.timeStartText.text.toString()
        map["endDate"] = mDatabind.timeEndText.text.toString()
        // page comes from the base list class; each request asks for 20 records.
        map["page"] = page
        map["size"] = 20
        mViewModel.onlineMinutes(map)
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.durationInfoList.observe(this, Observer { resultState ->
            onDurationListResult(resultState)
        })
    }

    private fun onDurationListResult(resultState: ResultState<ApiPagerResponse<ArrayList<DurationInfo>>>) {
        parseState(resultState, {
            // Rebuilds the pager response from content, hasNext and number, then hands it to the
            // base class, which feeds the adapter.
            val pageData = ApiPagerResponse(it.content, it.hasNext, it.number)
            onDataLoaded(pageData)

            // A page-0 result starts a fresh total, and later pages add to it.
            if(page == 0){
                totalMinutes = 0
            }

            if (it.content.size > 0) {

                if(page == 0){
                    totalMinutes = 0
                }

                // For example, records of 30, 45 and 60 minutes give a total of 135.
                for (durationInfo in it.content){
                    totalMinutes += durationInfo.minutecount;
                }

                if(totalMinutes < 60){
                    //不足1小时显示分钟
                    mDatabind.totalCountText.text = "总计时长"+ totalMinutes + "分钟"
                }else{
                    // Continuing the example, 135 gives 2 hours and 15 minutes, shown as
                    // 总计时长2小时15分钟.
                    val hours: Long = totalMinutes / 60
                    val minute: Long = totalMinutes % 60

                    mDatabind.totalCountText.text = "总计时长"+ hours + "小时" + minute + "分钟"
                }

            } else {
                // An empty page adds nothing and redisplays the current sum, which is 0 if this
                // was page 0.
                if(totalMinutes < 60){

                    //不足1小时显示分钟
                    mDatabind.totalCountText.text = "总计时长"+ totalMinutes + "分钟"
                }else{

                    val hours: Long = totalMinutes / 60
                    val minute: Long = totalMinutes % 60

                    mDatabind.totalCountText.text = "总计时长"+ hours + "小时" + minute + "分钟"
                }
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.includeToolbar.toolbar.initClose(getString(R.string.duration_list)) {
            nav().navigateUp()
        }

        //设置默认时间
        mDatabind.timeStartText.text = TimeUtil.formatCurrentDate()
        // Both ends default to today, so the first request covers a single day.
        mDatabind.timeEndText.text = TimeUtil.formatCurrentDate()
    }

    override fun layoutId(): Int {
        return R.layout.fragment_anchor_statistics
    }

    override fun initData() {
        super.initData()
        // Reads the row's DurationInfo from the clicked view's tag and passes it under the key
        // "durationInfo" to the everyday-time screen.
        statisticsAdapter?.setOnItemClickListener { adapter, view, position ->
            val durationInfo = view.tag as DurationInfo

            val bundle = Bundle()
            bundle.putParcelable("durationInfo",durationInfo)

            nav().navigateAction(R.id.action_to_EverydayTimeFragment, bundle)
        }

        // The first load runs with the default dates set in initView.
        requestData(false)

        setOnclickNoRepeat(mDatabind.timeStartText, mDatabind.timeEndText) {
            when (it.id) {
                // The shared click handler chooses which text view the picker writes to by the
                // clicked view's id.
                R.id.rtv_time_start ->
                    showDatePicker(mDatabind.timeStartText)
                R.id.rtv_time_end ->
                    showDatePicker(mDatabind.timeEndText)
            }
        }
    }

    private fun showDatePicker(view: TextView) {
        val startDate = Calendar.getInstance()
        // Calendar months are zero-based, so 5 is the sixth month; this is the earliest bound
        // handed to the picker.
        startDate.set(2020, 5, 1)

        val selectedDate = Calendar.getInstance()
        selectedDate.time = Date()
        // calendar and selectedDate are the same object, so the picker always opens at today
        // rather than at the last pick.
        calendar = selectedDate

        getTimerDialog(context,
            startDate,
            selectedDate,
            calendar,
            { date, v ->
                date.let {
                    view.text = SimpleDateFormat("yyyy-MM-dd").format(it)
                    // Keeps calendar in step with the chosen date.
                    calendar?.time = it
                    // Triggers the refresh layout so the list reloads with the new date text.
                    refreshLayout?.autoRefresh()
                }
            },
            true
        )
    }
}
