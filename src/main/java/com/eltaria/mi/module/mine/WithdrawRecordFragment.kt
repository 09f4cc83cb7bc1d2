/*
 * Shows a paged list of withdrawal records for one currency, filtered to a single day, together
 * with the total amount withdrawn. initView reads the arguments, writes today's date into the year
 * and month-day labels, and requests the total. loadData then rebuilds its query from those two
 * labels, so the labels are the state that carries the date filter. Results come back through two
 * LiveData observers set up in createObserver. Picking a date rewrites the labels and calls
 * autoRefresh on the refresh layout.
 */
package com.eltaria.mi.module.mine

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseListFragment
import com.eltaria.mi.data.model.ApiPagerResponse
import com.eltaria.mi.databinding.FragmentAllRecordBinding
import com.eltaria.mi.util.getTimerDialog
import com.eltaria.mi.util.setNumberFormat
import com.eltaria.mi.viewmodel.request.BalanceViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.ixnonix.common.ext.nav
import com.ixnonix.common.ext.parseState
import com.ixnonix.common.ext.util.setOnclickNoRepeat
import com.ixnonix.common.ext.util.vertical
import com.ixnonix.common.util.decoration.DefaultDecoration
import com.ixnonix.common.util.toast
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap

@Suppress("DEPRECATION")
class WithdrawRecordFragment :
    BaseListFragment<BalanceViewModel, FragmentAllRecordBinding>() {


    private val balanceViewModel by viewModels<BalanceViewModel>()

    private var currencyType: String? = null
    private var withdrawAdapter: WithdrawDetailAdapter? = null

    private var withdrawState = 0
    /**
     * Keeps the adapter in a field as well as returning it to the base list fragment.
     */
    override fun createAdapter(): BaseQuickAdapter<*, *> {
        withdrawAdapter = WithdrawDetailAdapter(arrayListOf())
        return withdrawAdapter!!
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager? {
        return context?.let {
            it.vertical()
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        requestData(false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        val bundle = arguments ?: return
        currencyType = bundle.getString("type")
        withdrawState = bundle.getInt("state")
        //当前简单显示为时间
        val calendar: Calendar = Calendar.getInstance()
        val nowYear = calendar.get(Calendar.YEAR)
        // Calendar months are zero-based, so one is added; for example, March reads as 2 and
        // becomes "03".
        var month = calendar[Calendar.MONTH] + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        mDatabind.yearText.text = "$nowYear"
        // Pads to two digits so the "MM-dd" label has the same shape the picker writes and
        // loadData joins into "yyyy-MM-dd".
        val startMonth = if (month < 10) "0$month" else "$month"
        val nowDay = if (day < 10) "0$day" else "$day"
        mDatabind.monthText.text = "$startMonth-$nowDay"
        mDatabind.incomeText.text = getString(R.string.amount_withdrawn)
        mDatabind.titleText.text = getString(R.string.withdrawals_record)
        context?.let {
            DefaultDecoration(it).apply {
                setColorRes(R.color.color_EEEEEE)
                mDatabind.recyclerView.addItemDecoration(this)
            }
        }
        // The total is requested only when the arguments carried a type; no "coin" fallback is
        // applied here.
        currencyType?.let { balanceViewModel.getWithdrawMe(it) }
        setOnclickNoRepeat(mDatabind.backImage, mDatabind.timeLayout, mDatabind.adGroupLayout) {
            when (it.id) {
                R.id.iv_back -> nav().navigateUp()
                R.id.rl_time -> showTimePicker()
            }
        }
    }


    override fun createObserver() {
        super.createObserver()

        balanceViewModel.payWithDrawInfoList.observe(this) { resultState ->
            parseState(resultState, {
                // Repacks the content, hasNext and number fields into ApiPagerResponse for the
                // base list's paging.
                onDataLoaded(ApiPagerResponse(it.content, it.hasNext, it.number))
            }, {
                toast(it.errorMsg)
            })
        }
        balanceViewModel.payWithdrawMeInfo.observe(this) {
            parseState(it, { bean ->
                mDatabind.incomeCountText.text = setNumberFormat(bean.withdrawMoney)
            })
        }
    }


    private var selectedDate: Calendar? = null
    private fun showTimePicker() {
        val startDate = Calendar.getInstance()
        // Because months are zero-based, month 1 here is February, so the earliest selectable date
        // is 1 February 1930.
        startDate.set(1930, 1, 1)
        val endDate = Calendar.getInstance()
        endDate.time = Date()
        // selectedDate is the same object as endDate, so the picker opens on today, and the
        // callback then moves it to the picked date.
        selectedDate = endDate
        getTimerDialog(context, startDate, endDate, selectedDate, { date, v ->
            //时间选择后回调
            //显示时间处理
            val time = SimpleDateFormat("yyyyMM-dd").format(date)
            mDatabind.yearText.text = time.substring(0, 4)
            mDatabind.monthText.text = time.substring(4, 9)
            selectedDate?.time = date
            refreshLayout?.autoRefresh()
        }, true)
    }


    override fun initImmersionBar() {
        ImmersionBar.with(this).titleBar(mDatabind.topView).statusBarDarkFont(isStatusBarDarkFont())
            .init()
    }

    override fun loadData(getMore: Boolean) {
        val year = mDatabind.yearText.text.toString()
        val month = mDatabind.monthText.text.toString()
        val params = HashMap<String, Any>()
        params["page"] = page
        params["size"] = 20
        // Both bounds are the same date, for example "2024-03-15", so each query covers one day.
        params["startDate"] = "$year-$month"
        params["endDate"] = "$year-$month"
        // A missing type defaults to "coin" and is stored, so later pages send the same value.
        if (currencyType == null) currencyType = "coin"
        params["currencyType"] = currencyType!!
        balanceViewModel.getPayWithdrawList(params)
    }

    override fun layoutId(): Int {
        return R.layout.fragment_all_record
    }
}
