/*
 * Runs the Alipay withdrawal screen. initView reads the "type" argument and asks balanceViewModel
 * for today's quota. The quota observer fills the labels and stores remainMoney. A commit click
 * checks the typed amount against remainMoney, then posts an "alipay" apply request. On success
 * the quota is fetched again and a tip dialog appears for the "coin" and "gamecoin" types, while
 * apply failures go to ErrorToastHandler as toasts.
 */
package com.eltaria.mi.module.mine

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseFragment
import com.eltaria.mi.data.model.AppSettingInfo
import com.eltaria.mi.databinding.FragmentAlipayWithdrawBinding
import com.eltaria.mi.dialog.CommonTipDialog
import com.eltaria.mi.ext.initClose
import com.eltaria.mi.util.CacheUtil
import com.eltaria.mi.util.setNumberFormat
import com.eltaria.mi.viewmodel.MainViewModel
import com.eltaria.mi.viewmodel.request.BalanceViewModel
import com.gyf.immersionbar.ImmersionBar
import com.ixnonix.common.ext.nav
import com.ixnonix.common.ext.parseState
import com.ixnonix.common.network.AppException
import com.ixnonix.common.util.toast

/**
 * 支付宝提现
 */
class AlipayWithDrawFragment : BaseFragment<MainViewModel, FragmentAlipayWithdrawBinding>(), View.OnClickListener {
    /**
     * Taken from the "type" argument. Only "coin" and "gamecoin" choose label and dialog texts,
     * and while it is null no request is ever sent.
     */
    private var withdrawType: String? = null
    private var appSettingInfo: AppSettingInfo? = null
    /**
     * Today's withdrawable money from the latest quota response. It stays 0.0 until the first
     * response arrives, so before then any positive amount is rejected.
     */
    private var remainMoney=0.0

    private val balanceViewModel by viewModels<BalanceViewModel>()

    override fun layoutId(): Int = R.layout.fragment_alipay_withdraw
    override fun initImmersionBar() {
        // 初始化沉浸式
        ImmersionBar.with(this)
                .titleBar(mDatabind.includeToolbar.toolbar)
                .statusBarDarkFont(isStatusBarDarkFont())
                .init()
    }

    override fun createObserver() {
        super.createObserver()
        balanceViewModel.payWithdrawMeInfo.observe(this) {
            // Only a success callback is passed here, so this block just shows the quota for the
            // current type.
            parseState(it, { result ->
                if(TextUtils.equals(withdrawType,"coin")){
                    val rulerCoin = String.format(getString(R.string.currently_available_withdrawal), setNumberFormat(result.todayRemainCoin.toDouble()))
                    mDatabind.tvMayCoin.text = rulerCoin
                }else if(TextUtils.equals(withdrawType,"gamecoin")){
                    val rulerCoin = String.format(getString(R.string.currently_available_with_gold), setNumberFormat(result.todayRemainCoin.toDouble()))
                    mDatabind.tvMayCoin.text = rulerCoin
                }
                // Stored for every type, even one that matched neither branch above, because
                // onClick validates against it.
                remainMoney=result.todayRemainMoney
                val mayMoney = String.format(getString(R.string.how_money), setNumberFormat(result.todayRemainMoney))
                mDatabind.tvMayMoney.text = mayMoney
            })
        }
        balanceViewModel.withdrawSurest.observe(this) {
            parseState(it, {
                // Re-queries the quota after a successful apply, so remainMoney and the labels
                // reflect what is left.
                withdrawType?.apply { balanceViewModel.getWithdrawMe(this) }
                // Any other type refreshes the quota silently without a dialog.
                if(TextUtils.equals(withdrawType,"coin")){
                    val redPacketsTip = getString(R.string.under_review_waiting)
                    val closeText = getString(R.string.closure)
                    val sureText = getString(R.string.receive_red_envelope)
                    showTipDialog(redPacketsTip, closeText, sureText)
                }else if(TextUtils.equals(withdrawType,"gamecoin")){
                    val redPacketsTip = getString(R.string.make_money_waiting)
                    val closeText = getString(R.string.closure)
                    val sureText = getString(R.string.receive_red_envelope)
                    showTipDialog(redPacketsTip, closeText, sureText)
                }
            }, ErrorToastHandler)
        }
    }

    /**
     * Both buttons only dismiss the dialog. dismissAllowingStateLoss avoids an exception if the
     * fragment state was already saved.
     */
    private fun showTipDialog(message: String?, leftStr: String?, rightStr: String?) {
        val commonTipDialog = CommonTipDialog()
        // showNow commits at once under the "commonTipDialog" tag, before the texts are set.
        commonTipDialog.showNow(childFragmentManager, "commonTipDialog")
        commonTipDialog.setContentText(message)
        commonTipDialog.setCancelText(leftStr)
        commonTipDialog.setSureText(rightStr)
        commonTipDialog.setClickLister(object : CommonTipDialog.ClickLister {
            override fun onCecal() {
                commonTipDialog.dismissAllowingStateLoss()
            }

            override fun onSure() {
                commonTipDialog.dismissAllowingStateLoss()
            }
        })
    }


    override fun initView(savedInstanceState: Bundle?) {
        // With no arguments the method returns early, leaving the toolbar, click listeners and
        // quota request unset.
        arguments?:return
        withdrawType=arguments?.getString("type")

        appSettingInfo=CacheUtil.getAppSettingData()
        mDatabind.includeToolbar.toolbar.initClose(getString(R.string.alipay_withdrawal)) { nav().navigateUp() }

        mDatabind.btnCommit.setOnClickListener(this)
        mDatabind.tvRuler.setOnClickListener(this)
        mDatabind.tvCoinRuler.text =appSettingInfo?.withdrawalRateDescription
        withdrawType?.apply { balanceViewModel.getWithdrawMe(this) }

    }


    /**
     * A single function object passed to parseState as the error callback, which toasts
     * AppException.errorMsg.
     */
    object ErrorToastHandler : (AppException)-> Unit {
        override fun invoke(p1: AppException) {
             toast(p1.errorMsg)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_commit -> {
                val withdrawMoney = mDatabind.etCoin.text.toString().trim()
                if (TextUtils.isEmpty(withdrawMoney) || withdrawMoney.toDoubleOrNull() == null) {
                    toast(R.string.please_enter_amount)
                    return
                }
                // The check is strict. With remainMoney 50.0, "60" toasts the limit "50.0", while
                // "50" passes.
                if(withdrawMoney.toDouble()>remainMoney){
                    val tipStr = String.format(getString(R.string.can_withdrawal), remainMoney.toString())
                    toast(tipStr)
                    return
                }
                // The trimmed text is sent as typed, not the parsed number.
                withdrawType?.apply { balanceViewModel.postPayWithdrawApply(this,withdrawMoney,"alipay") }
            }
        }
    }
}
