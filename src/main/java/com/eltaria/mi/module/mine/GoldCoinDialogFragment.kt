/*
 * Bottom-sheet dialog that lists coin recharge packages, lets the user pick one and runs a Google
 * Play purchase through PayViewModel. Control passes along a chain of LiveData observers. Clicking
 * a package requests pay settings, and their result creates a recharge order. That order's number
 * then starts the payment. Every step after the click reads the shared selectedInfo, so those
 * observers assume a package was clicked first. The coin balance shows the cached value until the
 * fresh one arrives.
 */
package com.eltaria.mi.module.mine

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.android.billingclient.api.BillingClient
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseDialogFragment
import com.eltaria.mi.constant.CommConstants
import com.eltaria.mi.data.model.ApiPagerResponse
import com.eltaria.mi.databinding.DialogGoldCoinBinding
import com.eltaria.mi.dialog.PromptPaymentDialog
import com.eltaria.mi.ext.loadListSuccess
import com.eltaria.mi.module.mine.model.RechargeInfo
import com.eltaria.mi.util.CacheUtil
import com.eltaria.mi.util.getTwo
import com.eltaria.mi.data.enum_.PayType
import com.eltaria.mi.viewmodel.mine.PayViewModel
import com.ixnonix.common.callback.livedata.event.LiveDataBus
import com.ixnonix.common.ext.parseState
import com.ixnonix.common.ext.util.getScreenHeight
import com.ixnonix.common.ext.util.getScreenWidth
import com.ixnonix.common.ext.util.dp2px
import com.ixnonix.common.ext.util.vertical
import com.ixnonix.common.ext.util.grid
import com.ixnonix.common.util.LogUtils
import com.ixnonix.common.util.decoration.GridSpacingItemDecoration

class GoldCoinDialogFragment :
    BaseDialogFragment<PayViewModel, DialogGoldCoinBinding>() {

    /**
     * Created in initView, so it is null before then; that is why every use goes through a safe
     * call.
     */
    private var adapter: GoldCoinAdapter? = null
    /**
     * Set by an item click before paySettings is requested, then read with !! by the paySetInfo
     * and payRechargeInfo observers.
     */
    private var selectedInfo: RechargeInfo? = null
    /**
     * Read from the "userId" argument in initView and passed unchanged to payRecharges.
     */
    private var userId: String? = ""
    private var promptShown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.CloseOnTouchAlertDialogStyle)
    }

    override fun onDestroy() {
        mViewModel.onDestroy()
        super.onDestroy()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // A null cached user counts as unpaid, so the prompt is shown in that case too.
        val canShow = CacheUtil.getUserInfo()?.payed != true

        if (canShow) {
            val promptPaymentDialog = PromptPaymentDialog()
            val bundle = Bundle()
            bundle.putString("type", "coin")
            promptPaymentDialog.arguments = bundle
            promptPaymentDialog.setHintListener(object : PromptPaymentDialog.HintListener {
                override fun onClose() {
                    // Closing the prompt posts true on the SEE_REWARDED_AD bus channel. It then
                    // dismisses this dialog with state loss allowed, so it does not throw if state
                    // was already saved.
                    LiveDataBus
                        .get()
                        .with(CommConstants.SEE_REWARDED_AD)
                        .value = true
                    dismissAllowingStateLoss()
                }

                override fun onSureClick() {}
            })
            // Shown on the activity's fragment manager rather than this fragment's, so it is not
            // removed along with this dialog.
            promptPaymentDialog.show(requireActivity().supportFragmentManager, "promptPaymentDialog")
            super.onDismiss(dialog)
        } else {
            super.onDismiss(dialog)
        }
    }

    //window大小位置设置
    override fun onResume() {
        super.onResume()
        val window = dialog!!.window
        if (window != null) {
            val wmlp = window.attributes
            wmlp.width = getScreenWidth()
            // Divides before multiplying, so the height is three fifths rounded down at the fifth;
            // for example, a 2400 px screen gives 2400/5*3 = 1440.
            wmlp.height = getScreenHeight() / 5 * 3
            wmlp.gravity = Gravity.BOTTOM
            window.attributes = wmlp
        }
        dialog?.setCanceledOnTouchOutside(true)

        // Runs on every resume, so purchases are queried again after returning from the billing
        // flow.
        mViewModel.queryPurchases()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Set DialogFragment's internal state flags so the transaction can be committed allowing state loss
        try {
            // Sets the same private flags that DialogFragment.show sets, so the base class treats
            // the dialog as shown by itself. It then commits with state loss allowed, so showing
            // after onSaveInstanceState does not throw. If these fields cannot be found, the
            // Throwable is only logged and the dialog is not added.
            val dismissed = DialogFragment::class.java.getDeclaredField("mDismissed")
            dismissed.isAccessible = true
            dismissed[this] = false

            val shownByMe = DialogFragment::class.java.getDeclaredField("mShownByMe")
            shownByMe.isAccessible = true
            shownByMe[this] = true

            manager.beginTransaction().add(this, tag).commitAllowingStateLoss()

        } catch (e: Throwable) {
            LogUtils.debugInfo(e.toString())
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        userId = arguments?.getString("userId")
        if (TextUtils.equals("1", "2") || TextUtils.equals("1", "3")) {
            mDatabind.recyclerView.layoutManager = context?.let { it.grid(3) }
            mDatabind.recyclerView.addItemDecoration(GridSpacingItemDecoration(3, dp2px(15f), true))
        } else {
            mDatabind.recyclerView.layoutManager = context?.let { it.vertical() }
        }
        adapter = GoldCoinAdapter(arrayListOf())
        mDatabind.recyclerView.adapter = adapter
        // Starts the catalog load; the result arrives in the payList observer.
        mViewModel.getRechargeCatalogs("coin", "")
        adapter?.setOnItemClickListener { _, view, _ ->
            selectedInfo = view.tag as RechargeInfo
            mViewModel.paySettings(selectedInfo!!.id)

            adapter?.data?.let {
                // Marks every entry whose id equals the clicked one and unmarks the rest, then
                // redraws the whole list.
                for (info in it) {
                    (info as RechargeInfo).isSelect = selectedInfo!!.id == info.id
                }
                adapter?.notifyDataSetChanged()
            }
        }
        mDatabind.close.setOnClickListener {
            dismissAllowingStateLoss()
        }

        val balanceInfo = CacheUtil.getUserBalanceData()
        if (balanceInfo != null) {
            // Shows the cached balance at once; userBalance then refreshes it through the
            // userBalanceInfo observer.
            mDatabind.coinCount.text = getTwo(balanceInfo.canUserCoin).toString()
        }
        mViewModel.userBalance()
    }

    override fun createObserver() {
        super.createObserver()

        mViewModel.payList.observe(this) {
            parseState(it, {
                if (!it.isNullOrEmpty()) {
                    if (it.size > 1) {
                        // Sorts in place by ascending sortnum, so both the displayed list and the
                        // list given to initGooglePlay are in that order.
                        it.sortBy { rechargeInfo ->
                            rechargeInfo.sortnum
                        }
                    }
                    val response = ApiPagerResponse(it, false, it.size)
                    loadRechargeList(response)
                    // Billing is set up with the server list as in-app products; the default
                    // packages below never reach it.
                    mViewModel.initGooglePlay(payList = it, billingType = BillingClient.SkuType.INAPP)
                } else {
                    // A null or empty catalog falls back to three fixed packages.
                    loadDefaultRecharges()
                }
            }, {})
        }

        //获取充值的支付渠道列表
        mViewModel.paySetInfo.observe(this) {
            parseState(it, {
                // Sends 0 as the setting id when the response has no googleplay entry.
                var paySettingId = 0L
                if (it.googleplay != null) {
                    paySettingId = it.googleplay!!.settingid
                }
                // Always uses PayType.GOOGLEPLAY; selectedInfo is non-null here because
                // paySettings is only requested from an item click.
                mViewModel.payRecharges(userId, selectedInfo!!.id, PayType.GOOGLEPLAY.value, paySettingId)
            }, {})
        }

        //创建充值订单
        mViewModel.payRechargeInfo.observe(this) {
            parseState(it, {
                // Passes the created order's number to startPay together with the selected
                // package.
                mViewModel.startPay(selectedInfo!!, false, it.orderNo)
            }, {})
        }

        mViewModel.userBalanceInfo.observe(this) {
            parseState(it, {
                mDatabind.coinCount.text = getTwo(it.canUserCoin).toString()
                // Caches the fresh balance, so the next opening shows it before the network call
                // returns.
                CacheUtil.setUserBalanceData(it)
            })
        }
    }

    override fun layoutId(): Int = R.layout.dialog_gold_coin

    /**
     * Hands the response to the shared loadListSuccess helper; does nothing if initView has not
     * created the adapter yet.
     */
    private fun loadRechargeList(it: ApiPagerResponse<ArrayList<RechargeInfo>>?){
        adapter?.run {
            loadListSuccess(this, it, null)
        }
    }

    private fun loadDefaultRecharges(){
        val info = RechargeInfo()
        info.id = 96
        info.coin = 16000
        info.remark = "Basic one"
        info.price = 6.99

        val info2 = RechargeInfo()
        info2.id = 97
        info2.coin = 24000
        info2.remark = "Most popular"
        info2.price = 9.99
        // The middle package starts selected, using the same isSelect flag that the click handler
        // resets.
        info2.isSelect = true

        val info3 = RechargeInfo()
        info3.id = 98
        info3.coin = 75000
        info3.remark = "Best offer"
        info3.price = 28.99

        val rechargeList = ArrayList<RechargeInfo>()
        rechargeList.add(info)
        rechargeList.add(info2)
        rechargeList.add(info3)
        val response = ApiPagerResponse(rechargeList, false, rechargeList.size)
        loadRechargeList(response)
    }

}
