/*
 * Shows the user's coin withdrawal screen: today's withdrawable coin and money, the bound Alipay
 * account, and a paged list of withdrawal records for the current calendar month. initView fixes
 * the month's date range, and loadData sends it with each page request to BalanceViewModel. The
 * observers in createObserver render the list results and the daily-limit summary. onResume
 * re-reads the cached user and asks for a fresh summary. The waitingAudit flag, set by the summary
 * observer, decides whether the commit button does anything.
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
import com.eltaria.mi.data.model.UserInfo
import com.eltaria.mi.databinding.FragmentWithdrawBinding
import com.eltaria.mi.ext.initClose
import com.eltaria.mi.util.CacheUtil
import com.eltaria.mi.util.setNumberFormat
import com.eltaria.mi.viewmodel.MainViewModel
import com.eltaria.mi.viewmodel.request.BalanceViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.ixnonix.common.ext.nav
import com.ixnonix.common.ext.navigateAction
import com.ixnonix.common.ext.parseState
import com.ixnonix.common.ext.util.setOnclickNoRepeat
import com.ixnonix.common.ext.util.vertical
import com.ixnonix.common.util.TimeUtil
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

class WithdrawCashFragment : BaseListFragment<MainViewModel, FragmentWithdrawBinding>() {
    private var year = 0
    private var month = 0
    private var startDate: String? = null
    private var endDate: String? = null

    /**
     * Holds the same instance that createAdapter hands to the base list fragment.
     */
    private var adapter: WithdrawDetailAdapter? = null

    //是否等待审核
    private var waitingAudit = false

    private var userInfo: UserInfo? = null


    private val balanceViewModel: BalanceViewModel by viewModels()


    /**
     * Keeps a reference to the new adapter in the adapter field while also returning it.
     */
    override fun createAdapter(): BaseQuickAdapter<*, *> {
        return WithdrawDetailAdapter(ArrayList()).also { adapter = it }
    }

    /**
     * Builds the query for one page of 20 records. The date bounds are added only when non-empty,
     * so the range set in initView limits every page.
     */
    override fun loadData(isRefresh: Boolean) {
        val map = HashMap<String, Any>()
        map["page"] = page
        map["size"] = 20
        if (!TextUtils.isEmpty(startDate)) {
            map["startDate"] = startDate!!
        }
        if (!TextUtils.isEmpty(endDate)) {
            map["endDate"] = endDate!!
        }
        balanceViewModel.getPayWithdrawList(map)
    }


    override fun createObserver() {
        super.createObserver()
        // Each page response is rewrapped as an ApiPagerResponse so the base class can add it to
        // the list and know whether more pages follow.
        balanceViewModel.payWithDrawInfoList.observe(this) { resultState ->
            parseState(resultState, { response ->
                val info = ApiPagerResponse(
                    response.content,
                    response.hasNext,
                    response.number
                )
                onDataLoaded(info)
            })
        }
        balanceViewModel.payWithdrawMeInfo.observe(this) {
            parseState(it, { response ->
                val mayCoin = setNumberFormat(response.todayRemainCoin.toDouble())
                mDatabind.tvMayCoin.text =
                    String.format(getString(R.string.currently_available_withdrawal), mayCoin)
                val mayMoney = setNumberFormat(response.todayRemainMoney)
                mDatabind.tvMayMoney.text = String.format(getString(R.string.how_money), mayMoney)
                // The withdraw button is blocked whenever any amount is still under review, for
                // example waitAuditMoney 50 > 0. This branch also overrides the button text that
                // onResume set.
                waitingAudit = response.waitAuditMoney > 0
                if (waitingAudit) {
                    mDatabind.rlMayGroup.setBackgroundResource(R.drawable.ic_with_draw_top_true)
                    mDatabind.btnCommit.text = getString(R.string.submitted)
                }
            })
        }
    }

    /**
     * Runs on every resume, so returning from the bind or withdraw screens picks up a newly bound
     * Alipay account and a refreshed summary.
     */
    override fun onResume() {
        super.onResume()
        userInfo = CacheUtil.getUserInfo()
        if (TextUtils.isEmpty(userInfo?.alipay)) {
            mDatabind.btnCommit.text = getString(R.string.bind_alipay)
            mDatabind.rlAlipayGroup.visibility = View.GONE
        } else {
            mDatabind.btnCommit.text = getString(R.string.withdraw)
            mDatabind.rlAlipayGroup.visibility = View.VISIBLE
            mDatabind.tvAlipayNum.text = if (userInfo?.alipay != null) userInfo?.alipay else null
        }
        balanceViewModel.getWithdrawMe("coin")
    }

    /**
     * Asks the base list fragment for the first page once the fragment is first shown.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        requestData(false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.includeToolbar.toolbar.initClose(getString(R.string.withdraw)) {
            nav().navigateUp()
        }
        val appSetting = CacheUtil.getAppSettingData()
        mDatabind.tvCoinRuler.text = appSetting?.withdrawalRateDescription

        // Calendar.MONTH counts from zero, so one is added: March gives 2, stored as 3. TimeUtil
        // then turns that year and month into the first and last day strings.
        val time = Calendar.getInstance()
        year = time[Calendar.YEAR]
        month = time[Calendar.MONTH] + 1
        startDate = TimeUtil.getSupportBeginDayofMonth(year, month)
        endDate = TimeUtil.getSupportEndDayofMonth(year, month)

        setOnclickNoRepeat(
            mDatabind.btnCommit, mDatabind.btChangeAlipay, mDatabind.rlAdGroup
        ) {
            when (it.id) {
                // With no bound Alipay account, opens the bind screen with type 1. Otherwise,
                // opens the withdraw screen with type "coin", which matches the argument used for
                // the summary request.
                R.id.btn_commit -> {
                    if (waitingAudit) {
                        return@setOnclickNoRepeat
                    }
                    if (TextUtils.isEmpty(userInfo?.alipay)) {
                        val bundle = Bundle()
                        bundle.putInt("type", 1)
                        nav().navigateAction(R.id.action_to_BindAliWithFragment, bundle)
                    } else {
                        val bundle = Bundle()
                        bundle.putString("type", "coin")
                        nav().navigateAction(R.id.action_to_AlipayWithDrawFragment, bundle)
                    }
                }

                // Opens the same bind screen as an unbound commit, but with type 2.
                R.id.bt_change_alipay -> {
                    val bundle = Bundle()
                    bundle.putInt("type", 2)
                    nav().navigateAction(R.id.action_to_BindAliWithFragment, bundle)
                }
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_withdraw
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager? {
        return context?.vertical()
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).titleBar(mDatabind.includeToolbar.toolbar)
            .statusBarDarkFont(isStatusBarDarkFont()).init()
    }
}
