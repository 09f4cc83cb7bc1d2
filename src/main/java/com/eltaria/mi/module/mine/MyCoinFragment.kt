/*
 * Shows the user's "coin" balance and sends taps on its text views to record, recharge, VIP and
 * withdrawal screens. initView reads the cached user info, asks BalanceViewModel for the "coin"
 * balance, wires one click handler and shows or hides views by the anchor flag. createObserver
 * fills the balance texts when that request succeeds and stores a derived balance that the
 * withdraw branch checks. showTip opens a CommonTipDialog whose confirm button navigates according
 * to a numeric type code. The observer's anchor branch reads userInfo, which only initView
 * assigns, so while it is null the non-anchor texts are used.
 */
package com.eltaria.mi.module.mine

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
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
import com.ixnonix.common.util.toast

class MyCoinFragment : BaseFragment<MainViewModel, FragmentMyCoinBinding>() {


    /**
     * Scoped to this fragment by viewModels(), so it is separate from the MainViewModel given to
     * BaseFragment.
     */
    private val balanceViewModel by viewModels<BalanceViewModel>()

    /**
     * Holds divDown(canUse, ratio, 2) from the latest successful balance result; it stays 0.0
     * until then, so an anchor tapping withdraw first gets the "need withdraw" tip.
     */
    private var balance = 0.0

    /**
     * Snapshot taken once in initView; later changes to anchor, real-person auth or mobile are not
     * seen until the view is set up again.
     */
    private var userInfo: UserInfo? = null


    companion object {
        /**
         * The Bundle is empty and nothing in this fragment reads arguments.
         */
        fun newInstance(): MyCoinFragment {
            val args = Bundle()
            val fragment = MyCoinFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun createObserver() {
        super.createObserver()

        // Only the success case is handled here; parseState unpacks each emitted state and calls
        // onSuccess with the currency map.
        balanceViewModel.currencyBalanceMap.observe(this, Observer {

            // The map is looked up by the same "coin" key that initView requests, and every field
            // access is null-safe.
            parseState(it, onSuccess = { balanceInfoList ->
                val balanceInfo = balanceInfoList["coin"]

                mDatabind.tvBalanceCoin.text = String.format(
                    getString(R.string.spray_balance),
                    balanceInfo?.canUse?.let { setNumberFormat(it) }
                )


                //判断是否主播
                if (userInfo?.anchor == true) {
                    // Anchors see the coin amount converted by ratio to two decimals; the same
                    // value is stored in balance below for the withdraw check.
                    mDatabind.tvBalanceMoney.text = String.format(
                        getString(R.string.how_money),

                        divDown(balanceInfo?.canUse, balanceInfo?.ratio, 2).toString()
                    )
                } else {
                    // Non-anchors see the formatted coin count in the money view instead of a
                    // converted amount.
                    mDatabind.tvBalanceMoney.text = balanceInfo?.canUse?.let { setNumberFormat(it) }
                }


                mDatabind.tvCoinRate.text = String.format(
                    getString(R.string.waves_rmb),
                    balanceInfo?.ratio.toString()
                )
                balance = divDown(balanceInfo?.canUse, balanceInfo?.ratio, 2)

            })
        })

    }

    override fun initView(savedInstanceState: Bundle?) {

        userInfo = CacheUtil.getUserInfo()
        // The answer arrives asynchronously through currencyBalanceMap, which createObserver
        // observes.
        balanceViewModel.getCurrencyBalance("coin")
        mDatabind.run {
            // One handler serves all six views and dispatches on the clicked view's id.
            setOnclickNoRepeat(
                tvWithdraw,
                tvMemberRecharge,
                tvIncomeBreakdown,
                tvDetailsExpenditures,
                tvWithdrawalDetails,
                tvRechargeRecord
            ) {
                when (it.id) {
                    // Same destination as income breakdown, with type "coin"; state 2 here versus
                    // 1 there selects the record kind.
                    R.id.tv_details_expenditures -> {
                        nav().navigateAction(
                            R.id.action_to_AllKindRecordFragment,
                            Bundle().apply {
                                putString("type", "coin")
                                putInt("state", 2)
                            })
                    }
                    R.id.tv_income_breakdown -> {

                        nav().navigateAction(
                            R.id.action_to_AllKindRecordFragment,
                            Bundle().apply {
                                putString("type", "coin")
                                putInt("state", 1)
                            })
                    }
                    R.id.tv_recharge_record -> {
                        nav().navigateAction(R.id.action_to_RechargeRecordFragment)
                    }
                    R.id.tv_member_recharge -> {
                        nav().navigateAction(R.id.action_to_vip_Activity)
                    }
                    R.id.tv_withdraw -> {

                        // Checks run in order, anchor, then balance of at least 32, then
                        // real-person auth, then a bound mobile, and the first failure shows a tip
                        // or toast.
                        if (userInfo?.anchor == true) {
                            // For example, a stored balance of 31.99 shows the tip, while 32.0
                            // passes on to the auth check.
                            if (balance < 32) {
                                // Type 1 has no case in onSure, so either button only dismisses
                                // the dialog.
                                showTip(
                                    1, getString(R.string.need_withdraw_cash),
                                    getString(R.string.keep_making_money), getString(
                                        R.string.receive_red_envelope
                                    )
                                )
                            } else {
                                if (userInfo?.realpersonauthok == true) {
                                    // TextUtils.isEmpty is true for both a null and an empty
                                    // mobile, so either one leads to the bind-phone tip.
                                    if (TextUtils.isEmpty(userInfo?.mobile)) {
                                        // Type 2 makes the confirm button open BindPhoneFragment;
                                        // the cancel text is empty.
                                        showTip(
                                            2,
                                            getString(R.string.not_band_num),
                                            "",
                                            getString(R.string.unbind)
                                        )
                                    } else {
                                        nav().navigateAction(R.id.action_to_WithdrawCashFragment)
                                    }

                                } else {
                                    // Type 3 makes the confirm button open
                                    // RealNameAuthenticationFragment.
                                    showTip(
                                        3,
                                        getString(R.string.not_verified),
                                        "",
                                        getString(R.string.goto_certification)
                                    )
                                }
                            }
                        } else {
                            toast(R.string.not_yet_open)
                        }
                    }
                    R.id.tv_withdrawal_details -> {
                        if (userInfo?.anchor == true) {
                            nav().navigateAction(
                                R.id.action_to_WithdrawRecordFragment,
                                Bundle().apply {
                                    putString("type", "coin")
                                })
                        } else {
                            toast(R.string.not_yet_open)
                        }

                    }
                }
            }
        }


        // Not every view is set in both branches: tvWithdrawalDetails is left alone for anchors
        // and tvMemberRecharge for others, so they keep their layout visibility.
        if (userInfo?.anchor == true) {
            mDatabind.tvWithdraw.visibility = View.VISIBLE
            mDatabind.tvHint.visibility = View.VISIBLE
            mDatabind.tvCoinRate.visibility = View.VISIBLE
            mDatabind.tvMemberRecharge.visibility = View.GONE
            mDatabind.tvIncomeBreakdown.visibility = View.VISIBLE
        } else {
            mDatabind.tvWithdraw.visibility = View.GONE
            mDatabind.tvHint.visibility = View.GONE
            mDatabind.tvCoinRate.visibility = View.GONE
            mDatabind.tvIncomeBreakdown.visibility = View.GONE
            mDatabind.tvWithdrawalDetails.visibility = View.GONE
        }

    }


    /**
     * type selects what onSure does: 2 opens bind-phone, 3 opens real-name authentication, and any
     * other value only dismisses.
     */
    private fun showTip(type: Int, title: String, leftBtnTitle: String, rightBtnTitle: String) {
        val dialog = CommonTipDialog()
        // showNow adds the dialog at once, before its texts and listener are set.
        dialog.showNow(childFragmentManager, "commonTipDialog")
        dialog.setContentText(title)
        dialog.setCancelText(leftBtnTitle)
        dialog.setSureText(rightBtnTitle)
        dialog.setClickLister(object : CommonTipDialog.ClickLister {
            override fun onSure() {
                when (type) {
                    2 -> {
                        nav().navigateAction(R.id.action_to_BindPhoneFragment)
                    }
                    3 -> {
                        nav().navigateAction(R.id.action_to_RealNameAuthenticationFragment)
                    }
                }
                // Runs after any navigation; dismissAllowingStateLoss avoids an exception if the
                // state has already been saved.
                dialog.dismissAllowingStateLoss()
            }

            override fun onCecal() {
                dialog.dismissAllowingStateLoss()
            }

        })
    }

    override fun layoutId(): Int = R.layout.fragment_my_coin
}
