/*
 * Shows the user's game-coin balance and routes the withdraw and record taps. initView requests
 * the "gamecoin" balance from BalanceViewModel. createObserver fills the balance, money and rate
 * labels from the result and stores the converted amount in goldBalance, which the withdraw click
 * then checks. User info is read from CacheUtil in initView and again on each onResume, so the
 * withdraw label and the Alipay-binding branch follow changes made on the screens this fragment
 * opens. Tip dialogs come from showTipDialog, whose type decides what its confirm button does.
 */
package com.eltaria.mi.module.mine

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseFragment
import com.eltaria.mi.data.model.UserInfo
import com.eltaria.mi.databinding.FragmentMyCoinBinding
import com.eltaria.mi.dialog.CommonTipDialog
import com.eltaria.mi.util.CacheUtil
import com.eltaria.mi.util.divDown
import com.eltaria.mi.util.setNumberFormat
import com.eltaria.mi.viewmodel.MainViewModel
import com.eltaria.mi.viewmodel.request.BalanceViewModel
import com.ixnonix.common.ext.nav
import com.ixnonix.common.ext.navigateAction
import com.ixnonix.common.ext.parseState
import com.ixnonix.common.ext.util.setOnclickNoRepeat
import com.ixnonix.common.state.ResultState
import com.ixnonix.common.util.toast

class MyGoldFragment : BaseFragment<MainViewModel, FragmentMyCoinBinding>() {

    /**
     * Converted amount from the latest balance result; it stays 0.0 until the first result
     * arrives, so an anchor who taps withdraw before then gets the low-balance dialog.
     */
    private var goldBalance = 0.0
    /**
     * Cached user profile, refreshed in initView and onResume and read by the withdraw click for
     * the anchor flag and the bound Alipay account.
     */
    private var userInfo: UserInfo? = null

    private val balanceViewModel: BalanceViewModel by viewModels()

    companion object {

        // Passes an empty argument bundle; nothing in this fragment reads its arguments.
        fun newInstance(): MyGoldFragment {

            val args = Bundle()

            val fragment = MyGoldFragment()

            fragment.arguments = args

            return fragment
        }
    }

    override fun layoutId(): Int = R.layout.fragment_my_coin

    override fun onResume() {
        super.onResume()
        // Re-read on every resume so that after returning from the Alipay binding screen the label
        // switches from the bind prompt to the withdraw text.
        userInfo = CacheUtil.getUserInfo()

        if (userInfo?.alipay.isNullOrEmpty()) {
            mDatabind.tvWithdraw.text = getString(R.string.bind_alipay)
        }else{
            mDatabind.tvWithdraw.text = getString(R.string.withdraw_instantly_seconds)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        userInfo = CacheUtil.getUserInfo()

        // Starts the balance request; the result comes back through currencyBalanceMap to the
        // observer registered in createObserver.
        balanceViewModel.getCurrencyBalance("gamecoin")

        mDatabind.tvHint.text = getString(R.string.real_time_arrival)

        mDatabind.tvMemberRecharge.visibility = View.GONE
        mDatabind.tvDetailsExpenditures.visibility = View.GONE
        mDatabind.tvRechargeRecord.visibility = View.GONE
        mDatabind.tvIncomeBreakdown.setTvPromptText(getString(R.string.golden_billing_details))
        mDatabind.tvWithdrawalDetails.setTvPromptText(getString(R.string.golden_withdrawal_record))

        setOnclickNoRepeat(
            mDatabind.tvWithdraw,
            mDatabind.tvIncomeBreakdown,
            mDatabind.tvWithdrawalDetails
        ) {
            when (it.id) {
                R.id.tv_withdraw -> {
                    // Only a true anchor flag allows withdrawal; false or a missing profile shows
                    // the not-open toast instead.
                    if(userInfo?.anchor == true) {
                        // Example: with goldBalance 20.5 the type 1 tip dialog opens, whose
                        // confirm only dismisses it; at 32.0 or more the flow goes on to binding
                        // or withdrawal.
                        if (goldBalance < 32) {
                            showTipDialog(
                                1,
                                getString(R.string.need_withdraw_cash),
                                getString(R.string.keep_making_money),
                                getString(R.string.receive_red_envelope),
                            )
                        } else {
                            //绑定进行支付宝姓名绑定
                            if (userInfo?.alipay.isNullOrEmpty()) {
                                // No Alipay account yet, so the binding screen opens with type 1;
                                // onResume picks up the new binding on return.
                                nav().navigateAction(
                                    R.id.action_to_BindAliWithFragment, Bundle().apply {
                                        putInt("type", 1)
                                    })
                            } else {
                                nav().navigateAction(
                                    R.id.action_to_AlipayWithDrawFragment, Bundle().apply {
                                        putString("type", "gamecoin")
                                    })
                            }
                        }
                    }else
                    {
                        toast(R.string.not_yet_open)
                    }
                }
                R.id.tv_income_breakdown -> {
                    //流水提现记录
                    nav().navigateAction(R.id.action_to_AllKindRecordFragment,Bundle().apply {
                        // Uses the same "gamecoin" key as the balance request, plus state 1, for
                        // the records screen.
                        putString("type", "gamecoin")
                        putInt("state",1)
                    })
                }

                R.id.tv_withdrawal_details -> {
                    //提现记录
                    nav().navigateAction(R.id.action_to_WithdrawRecordFragment, Bundle().apply {
                        putString("type", "gamecoin")
                    })
                }
            }
        }

    }

    /**
     * Shows a two-button tip dialog; type picks the confirm action: 2 opens phone binding, 3 opens
     * real-name authentication, and any other value, such as the 1 used here, only dismisses.
     */
    private fun showTipDialog(
        type: Int,
        title: String?,
        leftText: String?,
        rightText: String?
    ) {
        val commonTipDialog = CommonTipDialog()
        // showNow commits the fragment transaction synchronously, so the dialog is attached before
        // its texts and listener are set.
        commonTipDialog.showNow(childFragmentManager, "commonTipDialog")
        commonTipDialog.setContentText(title)
        commonTipDialog.setCancelText(leftText)
        commonTipDialog.setSureText(rightText)
        commonTipDialog.setClickLister(object : CommonTipDialog.ClickLister {
            override fun onSure() {
                when (type) {
                    2 -> nav().navigateAction(R.id.action_to_BindPhoneFragment)
                    3 -> nav().navigateAction(R.id.action_to_RealNameAuthenticationFragment)
                }
                commonTipDialog.dismissAllowingStateLoss()
            }

            override fun onCecal() {
                commonTipDialog.dismissAllowingStateLoss()
            }
        })
    }

    override fun createObserver() {
        super.createObserver()
        // Observes with the fragment as lifecycle owner; parseState passes the success map to the
        // block below.
        balanceViewModel.currencyBalanceMap.observe(this) { resultState ->
            parseState(resultState, { mapInfo ->

                val currencyInfo = mapInfo["gamecoin"]
                // The balance, money and rate labels all read the single "gamecoin" entry of the
                // result map.
                mDatabind.tvBalanceCoin.text = String.format(
                    getString(R.string.gold_balance),
                    currencyInfo?.let { info -> setNumberFormat(info.canUse) }
                )

                mDatabind.tvBalanceMoney.text =
                    String.format(
                        getString(R.string.how_money),
                        divDown(currencyInfo?.canUse, currencyInfo?.ratio, 2).toString()
                    )

                mDatabind.tvCoinRate.text =
                    String.format(
                        getString(R.string.gold_rmb),
                        currencyInfo?.ratio.toString()
                    )

                // Same divDown call as the money label, so the withdraw threshold compares against
                // the amount shown on screen.
                goldBalance =  divDown(currencyInfo?.canUse, currencyInfo?.ratio, 2)
            })
        }
    }

}
