/*
 * Shows a paged list of recharge records for one chosen month, plus a running total taken from
 * each response. The year and month text views hold the filter: initView fills them with the
 * current month, the date picker rewrites them, and loadData reads them back to build the query
 * date. createObserver turns each result into a total update and a page for the base list logic,
 * or into a toast on error.
 */
package com.eltaria.mi.module.mine

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseListFragment
import com.eltaria.mi.data.model.ApiPagerResponse
import com.eltaria.mi.data.model.ApiSpecialResponse
import com.eltaria.mi.data.model.IncomeInfo
import com.eltaria.mi.databinding.FragmentAllRecordBinding
import com.eltaria.mi.util.getTimerDialog
import com.eltaria.mi.viewmodel.request.BalanceViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.ixnonix.common.ext.nav
import com.ixnonix.common.ext.parseState
import com.ixnonix.common.ext.util.setOnclickNoRepeat
import com.ixnonix.common.ext.util.vertical
import com.ixnonix.common.network.AppException
import com.ixnonix.common.util.decoration.DefaultDecoration
import com.ixnonix.common.util.toast
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class RechargeRecordFragment : BaseListFragment<BalanceViewModel, FragmentAllRecordBinding>() {
    private var rechargeAdapter: RechargeRecordAdapter? = null
    /**
     * Preselection handed to the picker; every opening resets it to the current time.
     */
    private var selectedCalendar: Calendar? = null

    private val viewModelLazy: BalanceViewModel by viewModels()

    override fun createAdapter(): BaseQuickAdapter<*, *> {
        rechargeAdapter = RechargeRecordAdapter(mutableListOf())
        return rechargeAdapter!!
    }

    /**
     * Asks for 20 records of the base class's current page, dated to the first day of the shown
     * month, so year text YYYY and month text MM give YYYY-MM-01.
     */
    override fun loadData(isLoadMore: Boolean) {
        val currentYear = mDatabind.yearText.text.toString()
        val currentMonth = mDatabind.monthText.text.toString()
        getBalanceViewModel().payRechargeRecord(page, 20, "$currentYear-$currentMonth-01")
    }

    /** 显示日期选择的弹框 */
    private fun showDatePicker() {
        val startDate = Calendar.getInstance()
        // Kotlin index form of Calendar.set(year, month, day) with a zero-based month, so the
        // start bound is 1 February 1930.
        startDate[1930, 1] = 1
        val endDate = Calendar.getInstance()
        endDate.time = Date()
        // Same object as endDate, so the preselection starts at now on every opening.
        selectedCalendar = endDate
        getTimerDialog(
            context,
            startDate,
            endDate,
            selectedCalendar,
            { date, v ->
                val time = SimpleDateFormat("yyyyMM").format(date)
                // The "yyyyMM" result splits into a four-digit year and a zero-padded two-digit
                // month, the same form initView writes.
                mDatabind.yearText.text = time.substring(0, 4)
                mDatabind.monthText.text = time.substring(4, 6)
                selectedCalendar?.time = date
                // Refresh starts only after both texts are updated, since loadData rebuilds the
                // query date from them.
                refreshLayout?.autoRefresh()
            },
            false
        )
    }

    override fun createObserver() {
        super.createObserver()
        // Observed with the fragment as lifecycle owner; success sets the total text before paging
        // the content, and failure only shows the error message.
        getBalanceViewModel().incomeInfoList.observe(this) {
            parseState(
                it,
                { response: ApiSpecialResponse<IncomeInfo> ->
                    //累计指标
                    mDatabind.incomeCountText.text = response.first.toString()
                    // Repackages the content list, hasNext flag and page number into the paging
                    // shape the base list logic consumes.
                    onDataLoaded(
                        ApiPagerResponse(
                            response.second.content,
                            response.hasNext,
                            response.number
                        )
                    )
                }, { error: AppException -> toast(error.errorMsg) })
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // The first load is requested as a fresh load, not a load-more.
        requestData(false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleText.setText(R.string.recharge_record)
        val calendar = Calendar.getInstance()
        // Calendar.MONTH is zero-based, so March gives 2 and becomes 3, then pads to "03" to match
        // the picker's two-digit month.
        val month = calendar.get(Calendar.MONTH) + 1
        mDatabind.yearText.text = calendar.get(Calendar.YEAR).toString()
        mDatabind.monthText.text = (if (month < 10) "0" else "") + month
        mDatabind.incomeText.text = getString(R.string.recharge_amount)
        val decoration: DefaultDecoration? = context?.let { DefaultDecoration(it) }
        decoration?.setColorRes(R.color.color_EEEEEE)
        decoration?.let { mDatabind.recyclerView.addItemDecoration(it) }
        // One no-repeat click handler serves three views; the when branches on the clicked view's
        // id to open the date picker or navigate up.
        setOnclickNoRepeat(mDatabind.timeLayout, mDatabind.adGroupLayout, mDatabind.backImage) {
            when (it.id) {
                R.id.rl_time -> {
                    showDatePicker()
                }

                R.id.iv_back -> {
                    nav().navigateUp()
                }

            }
        }
    }

    override fun layoutId(): Int
        = R.layout.fragment_all_record

    override fun createLayoutManager(): RecyclerView.LayoutManager? {
        return context?.vertical()
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .titleBar(mDatabind.topView)
            .statusBarDarkFont(isStatusBarDarkFont())
            .init()
    }

    private fun getBalanceViewModel() = viewModelLazy
}
