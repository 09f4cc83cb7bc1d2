/*
 * Shows a VIP subscription picker dialog and drives its purchase flow. initView builds a
 * horizontal list and a pager over the shared mList, then asks the view model for the "vip"
 * catalog. The payList observer sorts the result, preselects an item, fills both views and
 * registers the items with Google Play as "subs". Pressing pay chains three view-model calls
 * through observers: paySettings, then payRecharges with the Google Play setting id, then startPay
 * with the returned order number. Dismissing while the cached user has not paid opens a payment
 * prompt.
 */
package com.eltaria.mi.module.mine

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseDialogFragment
import com.eltaria.mi.constant.CommConstants
import com.eltaria.mi.data.model.ApiPagerResponse
import com.eltaria.mi.databinding.DialogVipFragmentBinding
import com.eltaria.mi.dialog.PromptPaymentDialog
import com.eltaria.mi.ext.loadListSuccess
import com.eltaria.mi.module.mine.model.RechargeInfo
import com.eltaria.mi.util.CacheUtil
import com.eltaria.mi.viewmodel.mine.PayViewModel
import com.eltaria.mi.widget.ScaleCircleNavigator
import com.ixnonix.common.callback.livedata.event.LiveDataBus
import com.ixnonix.common.ext.parseState
import com.ixnonix.common.ext.util.dp2px
import com.ixnonix.common.ext.util.horizontal
import com.ixnonix.common.ext.util.getScreenWidth
import com.ixnonix.common.util.LogUtils
import com.ixnonix.common.util.ResUtil
import com.eltaria.mi.data.enum_.PayType

class VipFragmentDialog (
) : BaseDialogFragment<PayViewModel, DialogVipFragmentBinding>() {

    private var mAdapter: VipAdapter? = null
    /**
     * Currently chosen item; the payment observers read it with !!, so it must be set before
     * paySettings is called.
     */
    private var mRechargeInfo:RechargeInfo? = null
    private var mTopAdapter:VipTopAdapter?=null
    private var isHasCreateView=false
    /**
     * Always empty; passed unchanged as the first argument of payRecharges.
     */
    private val rechargeTypeFrom = ""

    /**
     * Backs VipTopAdapter directly, so appending here and notifying that adapter updates the
     * pager.
     */
    private val mList: ArrayList<RechargeInfo> =ArrayList()

    override fun createObserver() {
        super.createObserver()
        mViewModel.payList.observe(this, Observer {
            parseState(it, {
                if(it.isNotEmpty()){
                    if(it.size>1){
                        // Example: sortnum values 5, 1, 3 become 1, 3, 5.
                        it.sortBy { it.sortnum }
                    }

                    // With three or more items the second one is preselected, e.g. the sortnum-3
                    // item above; with one or two items the first one is.
                    if(it.size>2){
                        it.get(1).isSelect=true
                        mRechargeInfo=it.get(1)
                    }else{
                        it.get(0).isSelect=true
                        mRechargeInfo=it.get(0)
                    }

                    // Appends rather than replaces, so each successful emission adds to the pager
                    // list.
                    mList.addAll(it)
                    showCatalogs(ApiPagerResponse(it,
                        hasNext = false,
                        number = 0, totalElements = it.size
                    ))

                    //设置指示器
                    setupTabIndicator(mList.size)

                    mTopAdapter?.notifyDataSetChanged()

                    //支付商品初始化
                    mViewModel.initGooglePlay(it, "subs")
                }else{
                    // The fallback entries reach only the lower list; mList, the pager, the
                    // indicator and Google Play setup are left untouched.
                    onEmptyCatalogs()
                }
            }, {

            })
        })

        mViewModel.paySetInfo.observe(this, Observer { resultState ->
            parseState(resultState, { paySetInfo ->

                var setId=0L
                if(null !=paySetInfo.googleplay){
                    // setId stays 0 when the settings carry no googleplay block.
                    setId=paySetInfo.googleplay!!.settingid
                }


                mViewModel.payRecharges(rechargeTypeFrom,mRechargeInfo!!.id,PayType.GOOGLEPLAY.value,setId)

            },{


            })
        })

        mViewModel.payRechargeInfo.observe(this, Observer {// 展示 支付dialog
            parseState(it, {
                // Starts the purchase for the selected item with the server order number, so it
                // only runs after payRecharges has succeeded.
                mViewModel.startPay(mRechargeInfo!!,true,it.orderNo)
            }, {})
        })

    }

    private fun  setupTabIndicator(circleCount:Int){
        // navigator is null when the fragment has no context, and the indicator is then given
        // null.
        var navigator = context?.let { ScaleCircleNavigator(it) }

        if (navigator != null) {
            navigator.setCircleCount(circleCount)
            if(TextUtils.equals("2","1")){
                navigator.setNormalCircleColor(ResUtil.getColor(R.color.color_7350FF))
                navigator.setSelectedCircleColor(ResUtil.getColor(R.color.color_FF604F))
            }else if(TextUtils.equals("3","1")){
                navigator.setNormalCircleColor(ResUtil.getColor(R.color.color_A51BF0))
                navigator.setSelectedCircleColor(ResUtil.getColor(R.color.white))
            }else{
                navigator.setNormalCircleColor(ResUtil.getColor(R.color.color_4C4566))
                navigator.setSelectedCircleColor(ResUtil.getColor(R.color.color_542DE0))
            }
            navigator.setCircleClickListener(object : ScaleCircleNavigator.OnCircleClickListener {
                override fun onCircleClick(index: Int) {

                }
            })
        }
        mDatabind.indicator.setNavigator(navigator)

        // Forwards every pager scroll event so the circles follow the pages; this runs once per
        // non-empty catalog, and each run registers another callback.
        mDatabind.viewPager.registerOnPageChangeCallback(object : OnPageChangeCallback(){
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                mDatabind.indicator.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position,positionOffset, positionOffsetPixels)
                mDatabind.indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mDatabind.indicator.onPageSelected(position)
            }
        })
    }

    /**
     * Builds three local entries with ids 86, 87 and 88 for an empty catalog; mRechargeInfo points
     * at the second while the third carries the selection flag.
     */
    private fun onEmptyCatalogs() {
        var rechargeInfo1=RechargeInfo()
        rechargeInfo1.apply {
            id=86
            vipDayCount=30
            label="会员月卡"
            priceFormat="$4.99"
        }

        var rechargeInfo2=RechargeInfo()
        rechargeInfo2.apply {
            id=87
            vipDayCount=90
            label="会员季卡"
            priceFormat="$9.99"
        }
        mRechargeInfo=rechargeInfo2

        var rechargeInfo3=RechargeInfo()
        rechargeInfo3.apply {
            id=88
            vipDayCount=365
            label="会员年卡"
            priceFormat="$15.99"
            isSelect=true
        }

        var list=ArrayList<RechargeInfo>()
        list.add(rechargeInfo1)
        list.add(rechargeInfo2)
        list.add(rechargeInfo3)

        showCatalogs(ApiPagerResponse(list,
            hasNext = false,
            number = 0, totalElements = list.size
        ))

    }

    private fun showCatalogs(data: ApiPagerResponse<ArrayList<RechargeInfo>>) {
        // Hands a single-page response with no next page to the shared list-loading extension.
        mAdapter?.loadListSuccess(data, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.CloseOnTouchAlertDialogStyle)
    }

    override fun onDestroy() {
        // Notifies the view model first, while the fragment is still alive.
        mViewModel.onDestroy()
        super.onDestroy()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Only a cached user whose payed flag is true closes without a prompt; a missing user
        // counts as unpaid.
        if(true == CacheUtil.getUserInfo()?.payed){
            super.onDismiss(dialog)
        }else{
            var promptPaymentDialog= PromptPaymentDialog()
            var vipCloseBundle=Bundle();
            vipCloseBundle.putString("type","vip")
            promptPaymentDialog.arguments=vipCloseBundle
            promptPaymentDialog.setHintListener(object :PromptPaymentDialog.HintListener{
                override fun onClose() {

                    // Closing the prompt posts SEE_REWARDED_AD = true to LiveDataBus listeners,
                    // then dismisses this dialog again.
                    LiveDataBus.get().with(
                        CommConstants.SEE_REWARDED_AD
                    ).value = true
                    dismissAllowingStateLoss()

                }

                override fun onSureClick() {

                }

            })
            var fragmentManager: FragmentManager? = null
            fragmentManager = requireActivity().supportFragmentManager

            // Shown through the activity's fragment manager rather than this dialog's, before this
            // dialog finishes dismissing.
            promptPaymentDialog.show(fragmentManager, "promptPaymentDialog")
            super.onDismiss(dialog)
        }

    }

    override fun onResume() {
        super.onResume()
        val window = dialog!!.window
        if (window != null) {
            window.attributes.apply {
                // Example: on a 1080 px wide screen at density 3, 30 dp is 90 px, so the dialog is
                // 990 px wide.
                width = getScreenWidth()-dp2px(30f)
                window.attributes = this
            }
        }
        getDialog()?.setCanceledOnTouchOutside(true)
        // Checks existing purchases each time the dialog returns to the foreground.
        mViewModel.queryPurchases()
    }

    /**
     * Sets DialogFragment's private dismissed and shown-by-me flags through reflection, then adds
     * the dialog with commitAllowingStateLoss so the commit does not throw after the host has
     * saved its state; any failure, such as a missing field, is only logged.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val dismissed = DialogFragment::class.java.getDeclaredField("mDismissed")
            dismissed.isAccessible = true
            dismissed.set(this, false)
            val shown = DialogFragment::class.java.getDeclaredField("mShownByMe")
            shown.isAccessible = true
            shown.set(this, true)
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (ex : Throwable) {
            LogUtils.debugInfo(ex.toString())
        }
    }

    override fun initView(savedInstanceState: Bundle?) {



        mDatabind.recyclerView.layoutManager=context?.horizontal()
        mAdapter= VipAdapter(ArrayList())
        mDatabind.recyclerView.adapter = mAdapter
        mTopAdapter= VipTopAdapter(mList)

        mDatabind.viewPager.adapter=mTopAdapter

        mAdapter?.setOnItemClickListener { adapter, view, position ->
            mRechargeInfo = view.tag as RechargeInfo
            mAdapter?.data?.forEach {
                it.isSelect = it.id == mRechargeInfo!!.id
            }
            mAdapter?.notifyDataSetChanged()
        }

        // The result of this request arrives in the payList observer.
        mViewModel.getRechargeCatalogs("vip", "")


        mDatabind.btnPay.setOnClickListener {
            // Nothing happens until an item has been chosen or preselected.
            if(null !=mRechargeInfo){

                mViewModel.paySettings(mRechargeInfo!!.id)
            }
        }

        mDatabind.btnClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun layoutId()= R.layout.dialog_vip_fragment
}
