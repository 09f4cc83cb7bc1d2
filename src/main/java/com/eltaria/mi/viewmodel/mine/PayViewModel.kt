/*
 * Runs the recharge and Google Play billing flow. The network calls load catalogs, pay settings,
 * balance and new orders, and post each ResultState to a LiveData for observers. initGooglePlay
 * registers product ids of one billing type with GoogleBillingUtil and attaches the listener. When
 * setup succeeds, the listener queries inventory and existing purchases, and its recheck callback
 * reports purchased items through checkRecharge under the order id that startPay stored. A
 * successful report refreshes the balance and caches fresh user info. initGooglePlay must run
 * before startPay or queryPurchases, or they do nothing; onDestroy releases the billing util.
 */
package com.eltaria.mi.viewmodel.mine

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.Purchase.PurchaseState
import com.android.billingclient.api.SkuDetails
import com.eltaria.mi.App
import com.eltaria.mi.R
import com.eltaria.mi.data.model.UserBalanceInfo
import com.eltaria.mi.data.model.UserInfo
import com.eltaria.mi.module.mine.model.PayRechargeInfo
import com.eltaria.mi.module.mine.model.PaySetInfo
import com.eltaria.mi.module.mine.model.RechargeInfo
import com.eltaria.mi.network.apiService
import com.eltaria.mi.network.newApiService
import com.chat.paylibrary.GoogleBillingUtil
import com.chat.paylibrary.OnGoogleBillingListener
import com.ixnonix.common.base.viewmodel.BaseViewModel
import com.ixnonix.common.ext.request
import com.ixnonix.common.network.AppException
import com.ixnonix.common.state.ResultState
import com.ixnonix.common.util.LogUtils
import com.ixnonix.common.util.toast

class PayViewModel : BaseViewModel() {
    /**
     * Null until initGooglePlay builds it and again after onDestroy; startPay and queryPurchases
     * skip their work while it is null.
     */
    private var mGoogleBillingUtil: GoogleBillingUtil? = null
    /**
     * Filled by request with the ResultState of the catalog call, which may carry a null list.
     */
    var payList = MutableLiveData<ResultState<ArrayList<RechargeInfo>?>>()
    var paySetInfo = MutableLiveData<ResultState<PaySetInfo>>()
    var payRechargeInfo = MutableLiveData<ResultState<PayRechargeInfo>>()
    var userBalanceInfo = MutableLiveData<ResultState<UserBalanceInfo>>()
    private var mRechargeInfo: RechargeInfo? = null
    private var mIsAuto: Boolean = false
    /**
     * Server order id from the latest startPay, shared by onRecheck and markOpenAppStore; it stays
     * empty until startPay runs, so markOpenAppStore skips its report until then.
     */
    private var mThisOrderId: String = ""

    /**
     * Billing type given to initGooglePlay, reused by queryPurchases so that it queries the same
     * type that was registered.
     */
    private var mBillingType: String? = null

    /**
     * 获取充值项
     */
    fun getRechargeCatalogs(payType: String, scene: String) {
        // Example: getRechargeCatalogs("1", "") sends {type=1}, and a non-empty scene adds a scene
        // entry.
        var map = HashMap<String, Any>()
        map["type"] = payType
        if (!TextUtils.isEmpty(scene)) {
            map["scene"] = scene
        }
        request({ apiService.getRechargeCatalogs(map) }, payList, true)
    }

    fun payRecharges(anchorId: String?, catalogId: Long, payPlatformEnum: String, settingId: Long) {
        var map = HashMap<String, Any>()
        // anchorid is sent only when non-empty; isEmpty also returns true for null, so the !!
        // below never sees null.
        if (!TextUtils.isEmpty(anchorId)) {
            map["anchorid"] = anchorId!!
        }
        map["catalogid"] = catalogId
        map["payPlatformEnum"] = payPlatformEnum
        map["settingid"] = settingId
        // Order creation uses newApiService, unlike the catalog and settings calls, and the result
        // goes to payRechargeInfo.
        request({ newApiService.payRecharges(map) }, payRechargeInfo, true)
    }

    fun paySettings(catalogId: Long) {
        request({ apiService.paySettings(catalogId) }, paySetInfo, true)
    }

    fun userBalance() {
        request({ apiService.userBalance() }, userBalanceInfo, true)
    }

    /**
     * 初始化谷歌支付模块
     */
    fun initGooglePlay(payList: ArrayList<RechargeInfo>, billingType: String) {
        mBillingType = billingType
        val mInapp = ArrayList<String>()
        val mSubs = ArrayList<String>()
        // Each id goes into one list chosen by billingType; ids 3 and 5 with SUBS give mSubs
        // ["3","5"] and an empty mInapp.
        payList.forEach {
            if (TextUtils.equals(billingType, BillingClient.SkuType.SUBS)) {
                mSubs.add(it.id.toString())
            } else {
                mInapp.add(it.id.toString())
            }
        }
        // Only the matching list is registered, and the other slot is passed as null.
        if (TextUtils.equals(billingType, BillingClient.SkuType.SUBS)) {
            GoogleBillingUtil.setSkus(null, mSubs.toTypedArray())
        } else {
            GoogleBillingUtil.setSkus(mInapp.toTypedArray(), null)
        }
        // Acknowledgement is left to GoogleBillingUtil through this flag; nothing in this class
        // acknowledges purchases itself.
        GoogleBillingUtil.setAutoAcknowledgePurchase(true)
        GoogleBillingUtil.setDebug(false)
        mGoogleBillingUtil = GoogleBillingUtil.getInstance().build(App.currentActivity)
        // The listener is bound to the activity that is current at init time.
        mGoogleBillingUtil?.addOnGoogleBillingListener(App.currentActivity, mOnGoogleBillingListener)
    }

    private var mOnGoogleBillingListener: OnGoogleBillingListener = object : OnGoogleBillingListener() {

        // After setup, the inventory is queried and then queryPurchases asks the util for existing
        // purchases of mBillingType.
        override fun onSetupSuccess(isSelf: Boolean) {
            super.onSetupSuccess(isSelf)
            mGoogleBillingUtil!!.queryInventory()
            //调用异步查询所有订单的函数
            queryPurchases()
        }

        //服务异常导致服务中断时执行，重连即可
        override fun onBillingServiceDisconnected() {
            // Reconnects with whatever activity is current whenever the billing service drops.
            super.onBillingServiceDisconnected()
            //重连客户端
            mGoogleBillingUtil!!.startConnection(App.currentActivity)
        }

        // Errors with any tag are logged and a generic payment tip is posted to the current
        // activity's UI thread; the tip is skipped if no activity is current.
        override fun onError(tag: GoogleBillingUtil.GoogleBillingListenerTag, isSelf: Boolean) {
            super.onError(tag, isSelf)
            LogUtils.debugInfo("发生错误" + tag.name)
            App.currentActivity?.runOnUiThread {
                toast(R.string.pay_tip_message)
            }
        }

        override fun onQuerySuccess(
            skuType: String,
            list: List<SkuDetails>,
            isSelf: Boolean
        ) {
            // Query results are only logged; no field or LiveData changes here.
            super.onQuerySuccess(skuType, list, isSelf)
            LogUtils.debugInfo("dev=======查询成功回调了" + list)

        }

        override fun onConsumeSuccess(purchaseToken: String, isSelf: Boolean) {
            super.onConsumeSuccess(purchaseToken, isSelf)
            LogUtils.debugInfo("dev=======消耗商品成功:" + purchaseToken)
        }

        override fun onAcknowledgePurchaseSuccess(isSelf: Boolean) {
            super.onAcknowledgePurchaseSuccess(isSelf)
            LogUtils.debugInfo("dev=======onAcknowledgePurchaseSuccess成功")
        }

        override fun onPurchaseSuccess(purchase: Purchase, isSelf: Boolean): Boolean {
            //获取当前购买订单的商品ID
            val mGoodsId: String = purchase.skus[0]

            LogUtils.debugInfo("dev=======购买成功回调了$purchase")
            LogUtils.debugInfo("dev=======购买成功回调了==" + purchase.skus)
            // Only a toast is shown here; the server report happens in onRecheck, and states other
            // than PURCHASED and PENDING do nothing.
            when (purchase.purchaseState) {
                PurchaseState.PURCHASED -> {
                    // The type is looked up from the util using the purchase's first sku.
                    val mCurrentSkuType: String = mGoogleBillingUtil!!.getSkuType(mGoodsId)

                    if (TextUtils.equals(mCurrentSkuType, BillingClient.SkuType.INAPP)) {
                        val context = "内购成功"
                        toast(context)
                    } else if (TextUtils.equals(mCurrentSkuType, BillingClient.SkuType.SUBS)) {
                        val context = "订阅成功"
                        toast(context)

                    }

                    LogUtils.debugInfo("我是购买成功后---请求了接口")

                }
                PurchaseState.PENDING -> {
                    //支付待处理，支付正在等待，给出提示
                    val toast = "待处理的订单"
                    toast(toast)
                }
            }
            return true
        }

        // PURCHASE, QUERY and SETUP failures show the payment tip; COMSUME and AcKnowledgePurchase
        // failures are only logged.
        override fun onFail(tag: GoogleBillingUtil.GoogleBillingListenerTag, responseCode: Int, isSelf: Boolean) {
            super.onFail(tag, responseCode, isSelf)
            when (tag) {
                GoogleBillingUtil.GoogleBillingListenerTag.COMSUME -> {
                    LogUtils.debugInfo("dev=======消耗失败了$responseCode")
                }
                GoogleBillingUtil.GoogleBillingListenerTag.PURCHASE -> {
                    LogUtils.debugInfo("dev=======购买失败了$responseCode")
                    App.currentActivity?.runOnUiThread {
                        toast(R.string.pay_tip_message)
                    }
                }
                GoogleBillingUtil.GoogleBillingListenerTag.AcKnowledgePurchase -> {
                    LogUtils.debugInfo("dev=======确认购买失败了$responseCode")
                }
                GoogleBillingUtil.GoogleBillingListenerTag.SETUP -> {
                    toast(R.string.pay_tip_message)
                }
                GoogleBillingUtil.GoogleBillingListenerTag.QUERY -> {
                    App.currentActivity?.runOnUiThread {
                        toast(R.string.pay_tip_message)
                    }
                    LogUtils.debugInfo("dev=======查询失败了$responseCode")
                }
            }
        }

        // The "noads" item returns false and is never reported. Other purchased items are sent to
        // checkRecharge under mThisOrderId, the order from the latest startPay. In-app items are
        // always reported; subscriptions only when purchase.isAcknowledged is false.
        override fun onRecheck(skuType: String, purchase: Purchase, isSelf: Boolean): Boolean {
            if (TextUtils.equals(purchase.skus[0], "noads")) {
                return false
            }
            //获取当前购买订单的商品ID
            val mGoodsId: String = purchase.skus[0]
            when (purchase.purchaseState) {
                PurchaseState.PURCHASED -> {
                    if (TextUtils.equals(skuType, BillingClient.SkuType.INAPP)) {
                        // mThisOrderId is the first argument, while the purchase's own orderId and
                        // token go into the request map.
                        checkRecharge(mThisOrderId, purchase.orderId, purchase.purchaseToken)
                    } else if (TextUtils.equals(skuType, BillingClient.SkuType.SUBS)
                        && !purchase.isAcknowledged
                    ) {
                        checkRecharge(mThisOrderId, purchase.orderId, purchase.purchaseToken)
                    }
                    // Logged for every PURCHASED item, even an acknowledged subscription that was
                    // not reported.
                    LogUtils.debugInfo("我是每次去查询的订单---请求了接口")
                }
                // A pending purchase gets only a toast and is not reported here.
                PurchaseState.PENDING -> {
                    //支付待处理，支付正在等待，给出提示
                    val toast = "待处理的订单"
                    toast(toast)
                }
            }
            return true
        }

        override fun markOpenAppStore(
            tag: GoogleBillingUtil.GoogleBillingListenerTag,
            isSelf: Boolean
        ) {
            super.markOpenAppStore(tag, isSelf)

            // Skipped while no order id has been set by startPay.
            if (!TextUtils.isEmpty(mThisOrderId))
                markOpenApp(mThisOrderId)
        }
    }

    /**
     * isAuto picks the flow: true buys the id as a subscription and false as an in-app item,
     * sending rechargeInfo.id.toString() in the same form that initGooglePlay registered.
     */
    fun startPay(rechargeInfo: RechargeInfo, isAuto: Boolean, orderId: String) {
        mIsAuto = isAuto
        mRechargeInfo = rechargeInfo
        this.mThisOrderId = orderId
        // If initGooglePlay has not run or onDestroy cleared the util, nothing is bought, but the
        // order id above is still stored.
        mGoogleBillingUtil?.let {
            if (isAuto) {
                it.purchaseSubs(App.currentActivity, rechargeInfo.id.toString())
            } else {
                it.purchaseInApp(App.currentActivity, rechargeInfo.id.toString())
            }
        }
    }

    fun queryPurchases() {
        mGoogleBillingUtil?.let {
            // A call made before setup finishes is dropped; onSetupSuccess calls this again once
            // the util is set up.
            if (it.isReady()) {
                it.queryPurchases(App.currentActivity, mBillingType)//已初始化，才能进入本方法
            }
        }
    }

    fun markOpenApp(id: String) {
        // Reports the order id; MarkOpenAppCallback receives the result and ignores it.
        request(
            { newApiService.markOpenAppStore(id) },
            MarkOpenAppCallback
        )
    }

    fun onDestroy() {
        // After release, startPay and queryPurchases do nothing until initGooglePlay builds a new
        // util.
        mGoogleBillingUtil?.let { it.onDestroy(App.currentActivity) }
        mGoogleBillingUtil = null
    }

    fun checkRecharge(id: String, transactionId: String, purchaseToken: String) {
        // Example: checkRecharge("42", "T1", "tok") sends id 42 with {transactionid=T1,
        // purchaseToken=tok}.
        var map = HashMap<String, Any>()
        map["transactionid"] = transactionId
        map["purchaseToken"] = purchaseToken

        // On success the balance is reloaded into userBalanceInfo and fresh user info is cached by
        // UserInfoSaver; failures are discarded by AppExceptionIgnorer.
        request({ newApiService.checkRecharge(id, map) },
            { data ->
                userBalance()
                getUserInfo(UserInfoSaver)
            }, AppExceptionIgnorer, true)
    }

    /**
     * 获取用户信息
     */
    fun getUserInfo(
        success: (UserInfo) -> Unit,
        error: (AppException) -> Unit = AppExceptionNoOp
    ) {
        // Passes the loaded UserInfo to the caller's success callback; the error handler defaults
        // to AppExceptionNoOp, so callers that pass none get no failure signal.
        request({ apiService.getUserInfo() }, { data ->
            success(data)
        }, error)
    }
}
