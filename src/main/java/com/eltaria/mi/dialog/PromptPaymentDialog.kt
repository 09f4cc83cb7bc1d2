/*
 * Shows a payment prompt whose artwork and request parameters depend on the "type" argument
 * ("vip", "coin" or anything else), loads a recharge catalog, and preselects its first entry. A
 * purchase moves through three steps, each started by the LiveData reply to the one before: a tap
 * calls paySettings, its reply triggers payRecharges, and that reply triggers startPay with the
 * returned order number. The steps share selectedRecharge. Purchases are queried again on each
 * resume, and every dismissal is reported to the optional HintListener.
 */
package com.eltaria.mi.dialog

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseDialogFragment
import com.eltaria.mi.data.enum_.PayType
import com.eltaria.mi.databinding.DialogPromptPaymentBinding
import com.eltaria.mi.module.mine.model.PayRechargeInfo
import com.eltaria.mi.module.mine.model.PaySetInfo
import com.eltaria.mi.module.mine.model.RechargeInfo
import com.eltaria.mi.viewmodel.mine.PayViewModel
import com.ixnonix.common.ext.parseState
import com.ixnonix.common.ext.util.dp2px
import com.ixnonix.common.ext.util.getScreenWidth
import com.ixnonix.common.ext.util.setOnclickNoRepeat
import com.ixnonix.common.state.ResultState
import com.ixnonix.common.util.LogUtils
import com.ixnonix.common.util.ResUtil
import com.noober.background.drawable.DrawableCreator

class PromptPaymentDialog : BaseDialogFragment<PayViewModel, DialogPromptPaymentBinding>() {

    /**
     * Set only through setHintListener; while it is null, dismissals notify nobody.
     */
    private var hintListener: HintListener? = null
    /**
     * Holds the first entry of the latest successful non-empty catalog. Every payment step reads
     * it, and taps do nothing while it is still null.
     */
    private var selectedRecharge: RechargeInfo? = null
    /**
     * Passed unchanged as the first argument of payRecharges; a caller that never sets it sends
     * the empty string.
     */
    var  rechargeMode: String? =""
    /**
     * Filled from the "type" argument in initView and compared again in onPayListState to choose
     * the button text and look.
     */
    private var dialogType: String? = "" //"vip", "coin" or any other value

    override fun initView(savedInstanceState: Bundle?) {
        // Without arguments the method returns here, so no catalog is requested and no click
        // handler, not even the close one, is wired.
        val args = arguments ?: return
        dialogType = args.getString("type")
        // TextUtils.equals accepts null, so a missing "type" value takes the last branch like any
        // other unknown value.
        if (TextUtils.equals("vip",dialogType)){
            mDatabind.backgroundImage.setBackgroundResource(R.drawable.icon_vip_h_bg)
            mViewModel.getRechargeCatalogs("vip","vip_cancel")
        }else if (TextUtils.equals("coin",dialogType)){
            mDatabind.backgroundImage.setBackgroundResource(R.drawable.icon_coin_h_bg)
            mViewModel.getRechargeCatalogs("coin","recharge_cancel")
        }else{
            mDatabind.backgroundImage.setBackgroundResource(R.drawable.icon_hint_bg_no_voice)
            mViewModel.getRechargeCatalogs("vip","voice_card_empty")

            // Only the fallback branch gives the button a 15dp rounded gradient at 45 degrees;
            // onPayListState rebuilds the same drawable for both of its outcomes.
            val gradientDrawable: Drawable = DrawableCreator.Builder()
                .setCornersRadius(dp2px(15F).toFloat())
                .setGradientColor(
                    ResUtil.getColor(R.color.color_FDEF67),
                    ResUtil.getColor(R.color.color_FBA600)

                )
                .setGradientAngle(45)
                .build()
            mDatabind.bugText.background= gradientDrawable
            mDatabind.bugText.text= getString(R.string.activate_vip_experience_adult_fun)

        }
        // One handler serves all three views and branches on the view id.
        setOnclickNoRepeat(mDatabind.closeImage,mDatabind.backgroundImage,mDatabind.bugText) {

            when (it.id) {
                R.id.iv_close -> {
                    dismissAllowingStateLoss()
                }
                // A tap on the background image or the button starts the purchase chain. Without a
                // selected offer the tap is ignored.
                R.id.iv_bg,   R.id.tv_bug -> {
                   selectedRecharge?.let {
                       mViewModel.paySettings(it.id)
                   }

                }
            }

        }
    }


    override fun createObserver() {
        super.createObserver()
        // Each LiveData drives one step of the purchase chain. Using the fragment as the owner
        // ties these callbacks to its lifecycle.
        mViewModel.payList.observe(this) {
            onPayListState(it)
        }
        mViewModel.paySetInfo.observe(this) {
            onPaySetInfoState(it)
        }
        mViewModel.payRechargeInfo.observe(this) {
            onRechargeInfoState(it)
        }
    }

    private fun onRechargeInfoState(resultState: ResultState<PayRechargeInfo>) {
        parseState(resultState, {
            // This is the last step: the recharge reply's order number goes to startPay with the
            // selected offer. The non-null assertion relies on the chain starting only from a tap
            // made while an offer was selected.
            mViewModel.startPay(selectedRecharge!!,isAuto = true,it.orderNo)
        }, {})

    }
    private fun onPaySetInfoState(resultState: ResultState<PaySetInfo>) {
        parseState(resultState, {
            // settingid stays 0 when the reply has no googleplay entry, and that 0 is sent on.
            var settingid =0L
            if (it.googleplay!=null){
                    settingid = it.googleplay!!.settingid
            }

            // This is the second step. It creates the recharge from rechargeMode, the selected
            // offer's id, the Google Play pay type and the setting id.
            mViewModel.payRecharges(rechargeMode,selectedRecharge!!.id,PayType.GOOGLEPLAY.value,settingid)

        }, {})

    }

    private fun onPayListState(resultState: ResultState<ArrayList<RechargeInfo>?>) {

        // On a non-empty success the first entry is preselected and the whole list goes to
        // initGooglePlay as "subs" products. An empty list leaves the dialog unchanged.
        parseState(resultState, { it ->
            if (it.isNotEmpty()) {
                selectedRecharge = it[0]
                mViewModel.initGooglePlay(it,"subs")
                if (TextUtils.equals("vip",dialogType)){
                    mDatabind.bugText.text  = selectedRecharge!!.label
                }else if (TextUtils.equals("coin",dialogType)){
                    // The price and label are joined with no separator. For example, "0.99" and
                    // "100 coins" show as "0.99100 coins".
                    mDatabind.bugText.text  = selectedRecharge!!.priceFormat + selectedRecharge!!.label
                }else{
                    val gradientDrawable: Drawable = DrawableCreator.Builder()
                        .setCornersRadius(dp2px(15F).toFloat())
                        .setGradientColor(
                            ResUtil.getColor(R.color.color_FDEF67),
                            ResUtil.getColor(R.color.color_FBA600)

                            )
                        .setGradientAngle(45)
                        .build()
                    mDatabind.bugText.background= gradientDrawable
                    mDatabind.bugText.text= getString(R.string.activate_vip_experience_adult_fun)
                }


            }
        }, {

            // On failure, the catalog request for the same type is sent again and the button shows
            // a generic text instead of an offer label. Each further failure repeats this.
            if (TextUtils.equals("vip",dialogType)){
                mDatabind.backgroundImage.setBackgroundResource(R.drawable.icon_vip_h_bg)
                mViewModel.getRechargeCatalogs("vip","vip_cancel")
                mDatabind.bugText.text= getString(R.string.activate_vip_enjoyment)

            }else if (TextUtils.equals("coin",dialogType)){
                mDatabind.backgroundImage.setBackgroundResource(R.drawable.icon_coin_h_bg)
                mViewModel.getRechargeCatalogs("coin","recharge_cancel")
                mDatabind.bugText.text= getString(R.string.experience_adult_fun)
            }else{
                mDatabind.backgroundImage.setBackgroundResource(R.drawable.icon_hint_bg_no_voice)
                mViewModel.getRechargeCatalogs("vip","voice_card_empty")

                val gradientDrawable: Drawable = DrawableCreator.Builder()
                    .setCornersRadius(dp2px(15F).toFloat())
                    .setGradientColor(
                        ResUtil.getColor(R.color.color_FDEF67),
                        ResUtil.getColor(R.color.color_FBA600)

                        )
                    .setGradientAngle(45)
                    .build()
                mDatabind.bugText.background= gradientDrawable
                mDatabind.bugText.text= getString(R.string.activate_vip_experience_adult_fun)
            }
        })

    }

    override fun layoutId(): Int {
        return R.layout.dialog_prompt_payment
    }


    fun setHintListener(hintListener: HintListener) {
        this.hintListener = hintListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_FRAME with the app's dialog style removes the default frame, so the layout's
        // own background is what shows.
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal path, not only the close icon, so the listener hears each close.
        hintListener?.onClose()
    }

    override fun onResume() {
        super.onResume()
        val window = dialog!!.window
        if (window != null) {
            val lp = window.attributes
            // The width is the screen width minus 75dp. For example, a 1080px screen at density 3
            // gives 1080 - 225 = 855px.
            lp.width = getScreenWidth() - dp2px(75F)
            window.attributes = lp
        }
        // Purchases are queried each time the dialog resumes, not only the first time.
        mViewModel.queryPurchases()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Sets DialogFragment's private mDismissed and mShownByMe fields through reflection,
            // as the standard show does. It then adds the fragment with commitAllowingStateLoss,
            // so the commit does not throw after state has been saved. Any exception is only
            // logged, and the dialog is then not shown.
            val mDismissed = DialogFragment::class.java.getDeclaredField("mDismissed")
            mDismissed.isAccessible = true
            mDismissed[this] = false
            val mShownByMe = DialogFragment::class.java.getDeclaredField("mShownByMe")
            mShownByMe.isAccessible = true
            mShownByMe[this] = true
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: Throwable) {
            LogUtils.debugInfo(e.toString())
        }
    }

    interface HintListener {
        fun onClose()
        fun onSureClick()
    }

}
