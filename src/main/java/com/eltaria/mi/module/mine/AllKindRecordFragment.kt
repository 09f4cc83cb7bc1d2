/*
 * Shows a paged list of income or expenditure records for one chosen day and currency, with a
 * count at the top. The fragment arguments "type" and "state" pick the currency and the record
 * kind, and initView uses them to set the titles. The year and month-day text views hold the
 * selected date, and loadData reads them back to build its query. loadData posts the query to the
 * fragment-scoped BalanceViewModel, and createObserver passes the result into the list through
 * onDataLoaded. Picking a date in the dialog rewrites both text views and then asks the refresh
 * layout to refresh.
 */
package com.eltaria.mi.module.mine

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseListFragment
import com.eltaria.mi.data.model.ApiPagerResponse
import com.eltaria.mi.databinding.FragmentAllRecordBinding
import com.eltaria.mi.util.getTimerDialog
import com.eltaria.mi.viewmodel.MainViewModel
import com.eltaria.mi.viewmodel.request.BalanceViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.ixnonix.common.ext.navigateAction
import com.ixnonix.common.ext.nav
import com.ixnonix.common.ext.parseState
import com.ixnonix.common.ext.util.setOnclickNoRepeat
import com.ixnonix.common.ext.util.vertical
import com.ixnonix.common.util.ResUtil
import com.ixnonix.common.util.decoration.DefaultDecoration
import com.ixnonix.common.util.toast
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class AllKindRecordFragment : BaseListFragment<MainViewModel,FragmentAllRecordBinding>(), View.OnClickListener {

    /**
     * Currency sent as "currencyType"; initView fills it from the "type" argument, and loadData
     * falls back to "coin" while it is null.
     */
    private var currencyType: String? = null

    /**
     * Value sent as "type": 1 for income, 2 for expenditure, read from the "state" argument; it
     * stays 0 if the argument is absent.
     */
    private var recordType: Int = 0

    private var adapter10: AllKindRecordAdapter? = null

    /**
     * 以fragment作用域创建的BalanceViewModel
     */
    private val viewModelDelegate: Lazy<BalanceViewModel> = viewModels()

    /**
     * Keeps a typed reference to the adapter the base class asks for, which starts with an empty
     * list.
     */
    override fun createAdapter(): BaseQuickAdapter<*, *> {
        return AllKindRecordAdapter(ArrayList()).also {
            adapter10 = it
        }
    }

    /**
     * The query covers a single day, because start and end use the same "yyyy-MM-dd" string built
     * from the two text views; for example, "2024" and "03-07" give "2024-03-07" for both.
     */
    override fun loadData(getMore: Boolean) {
        val year = mDatabind.yearText.text.toString()
        val date = mDatabind.monthText.text.toString()
        val queryMap: MutableMap<String, Any> = HashMap()
        queryMap["page"] = page
        queryMap["size"] = 20
        queryMap["startDate"] = "$year-$date"
        queryMap["endDate"] = "$year-$date"
        queryMap["type"] = recordType //1收入，2支出
        if (currencyType == null) currencyType = "coin"
        queryMap["currencyType"] = currencyType!!
        balanceViewModel.postIncomeOrOutlay(queryMap)
    }

    private var calendar: Calendar? = null

    /**
     * 显示日期选择器
     */
    private fun showDatePicker() {
        val startDate = Calendar.getInstance()
        // Calendar months are zero-based, so the earliest date the dialog allows is 1 February
        // 1930; the latest is now.
        startDate[1930, 1] = 1

        val endDate = Calendar.getInstance()
        endDate.time = Date()
        // The dialog gets the end calendar as its current selection, so it opens on today.
        calendar = endDate
        getTimerDialog(context, startDate, endDate, calendar,
            { date: Date, v: View ->
                this@AllKindRecordFragment.onDateSelected(date, v)
            }, true)
    }

    /**
     * 当选择日期后调用
     */
    private fun onDateSelected(date: Date, v: View) {
        // 与之前展示的日期比较，结果未被使用
        calendar?.time == date
        // Instance of SimpleDateFormat using custom pattern.
        val sdf = SimpleDateFormat("yyyyMM-dd")
        // The pattern puts the year first and the month-day second, for example "202403-07";
        // substring(0, 4) gives "2024" and substring(4, 9) gives "03-07", the same shape that
        // initView writes.
        val dateStr: String = sdf.format(date)
        // year + month + day
        mDatabind.yearText.text = dateStr.substring(0, 4)
        mDatabind.monthText.text = dateStr.substring(4, 9)
        calendar?.time = date
        refreshLayout?.autoRefresh()
        //刷新数据
    }

    /**
     * Resolved lazily from viewModelDelegate, so it belongs to this fragment and is created on
     * first use.
     */
    private val balanceViewModel: BalanceViewModel by viewModelDelegate

    override fun createObserver() {
        super.createObserver()
        // On success, the first value fills the count text, and the second value's content, with
        // hasNext and number, is wrapped so the base list can page. On failure, only a toast is
        // shown.
        balanceViewModel.incomeOrOutlayInfo.observe(this) { incomeOrOutlayInfo ->
            parseState(incomeOrOutlayInfo, {
                mDatabind.incomeCountText.text = it.first.toString()
                onDataLoaded(
                    ApiPagerResponse(
                        it.second.content, hasNext = it.hasNext,
                        number = it.number
                    )
                )
            }, {
                toast(it.errorMsg)
            })
        }
    }

    /**
     * Only the right title text is given this listener, and only for "point" records, so that is
     * the one id handled here.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.right_text -> {
                //跳转积分等级页面
                nav().navigateAction(R.id.action_to_PointsLevelFragment)
            }
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        requestData(false)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .titleBar(mDatabind.topView)
            .statusBarDarkFont(isStatusBarDarkFont())
            .init()
    }

    override fun layoutId(): Int = R.layout.fragment_all_record

    override fun initView(savedInstanceState: Bundle?) {
        // Without arguments, the rest of the setup is skipped: no titles, default date, divider or
        // click handlers.
        val arguments = arguments ?: return
        currencyType = arguments.getString("type")
        recordType = arguments.getInt("state")
        if (TextUtils.equals("point", currencyType)) {
            mDatabind.titleText.setText(R.string.integral_details)
            mDatabind.rightText.setText(R.string.points_level)
            mDatabind.rightText.setVisibility(View.VISIBLE)
            mDatabind.rightText.setTextColor(ResUtil.getColor(R.color.white))
            mDatabind.rightText.setOnClickListener(this)
        } else {
            when (recordType) {
                1 -> {
                    mDatabind.titleText.setText(R.string.income_breakdown)
                }

                2 -> {
                    mDatabind.titleText.setText(R.string.details_expenditures)
                }

                else -> {
                    mDatabind.titleText.setText(R.string.integral_details)
                }
            }
        }
        // The default selection is today; for example, 7 March gives the year "2024" and the
        // month-day "03-07".
        val calendar = Calendar.getInstance()
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH] + 1
        val day = calendar[Calendar.DAY_OF_MONTH]

        mDatabind.yearText.setText(year.toString() + "")
        val mStr: String
        val dayStr: String
        // The month and the day are padded to two digits so that the month-day text has the fixed
        // five-character form that loadData and onDateSelected expect.
        if (month < 10) {
            mStr = "0$month"
        } else {
            mStr = "$month"
        }
        if (day < 10) {
            dayStr = "0$day"
        } else {
            dayStr = "$day"
        }
        mDatabind.monthText.setText("$mStr-$dayStr")
        //收入支出标题
        if (TextUtils.equals(currencyType, "gamecoin")) {
            if (recordType == 1) {
                mDatabind.incomeText.setText(getString(R.string.income_amount_golden))
            } else {
                mDatabind.incomeText.setText(getString(R.string.expenditure_golden))
            }
        } else if (TextUtils.equals(currencyType, "coin")) {
            if (recordType == 1) {
                mDatabind.incomeText.setText(getString(R.string.income_amount_spray))
            } else {
                mDatabind.incomeText.setText(getString(R.string.expenditure_spray))
            }
        } else {
            mDatabind.incomeText.setText(getString(R.string.integral_income))
        }

        // 2.setup RecyclerView
        val decoration: DefaultDecoration? = this.context?.let { DefaultDecoration(it) }
        decoration?.setColorRes(R.color.color_EEEEEE)
        decoration?.let { mDatabind.recyclerView.addItemDecoration(it) }
        // 3.set Click
        setOnclickNoRepeat(
            mDatabind.timeLayout,
            mDatabind.adGroupLayout,
            mDatabind.backImage
        ) {
            // The ad group layout is also registered, but no branch handles its id, so clicks on
            // it do nothing.
            when (it.id) {
                R.id.iv_back -> {
                    nav().navigateUp()
                }

                R.id.rl_time -> {
                    showDatePicker()
                }
            }
        }
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager? {
        // Returns null when the fragment has no context.
        return this.context?.vertical()
    }


}
