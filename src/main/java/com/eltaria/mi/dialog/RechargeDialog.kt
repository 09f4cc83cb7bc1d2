/*
 * Shows a generic prompt with a title, content text, two buttons and a close icon, filled in by
 * the caller through the setters. Taps are reported to an optional HintListener: the close icon
 * notifies and then dismisses, while the two buttons only notify and leave any dismissal to the
 * listener. The dialog is shown through showNow, which adds it synchronously, and onResume sizes
 * its window.
 */
package com.eltaria.mi.dialog

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseDialogFragment
import com.eltaria.mi.databinding.DialogRechargeBinding
import com.eltaria.mi.viewmodel.MainViewModel
import com.ixnonix.common.ext.util.dp2px
import com.ixnonix.common.ext.util.getScreenWidth
import com.ixnonix.common.ext.util.setOnclickNoRepeat
import com.ixnonix.common.util.LogUtils

/**
 * des ：提示弹框
 */
class RechargeDialog : BaseDialogFragment<MainViewModel, DialogRechargeBinding>(){

    private var hintListener: HintListener? = null


    override fun initView(savedInstanceState: Bundle?) {
        // One handler serves all three views and branches on the view id.
        setOnclickNoRepeat(mDatabind.leftText, mDatabind.rightText, mDatabind.closeImage) {

            when (it.id) {
                R.id.iv_close ->{
                    // The listener receives onClose before dismissAllowingStateLoss runs.
                    hintListener?.onClose()
                    dismissAllowingStateLoss()
                }
                R.id.tv_left ->{
                    // Neither button dismisses the dialog, so the listener must dismiss it if that
                    // is wanted.
                    hintListener?.onLeftClick()
                }
                R.id.tv_right ->{
                    hintListener?.onRightClick()
                }
            }

        }



    }
    override fun layoutId(): Int {
        return R.layout.dialog_recharge
    }

    fun setHintListener(hintListener: HintListener) {
        this.hintListener = hintListener
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle)

    }

    override fun onResume() {
        super.onResume()
        val window = dialog!!.window
        if (window != null) {
            val lp = window.attributes
            // The window is 50dp narrower than the screen. For example, a 1080px screen at density
            // 3 gives 1080 - 150 = 930px.
            lp.width = getScreenWidth() - dp2px(50F)
            window.attributes = lp
        }
    }



    override fun showNow(manager: FragmentManager, tag: String?) {
        try {
            // Sets the same private flags through reflection, but commitNowAllowingStateLoss runs
            // the add before showNow returns. Any exception is only logged, and the dialog is then
            // not shown.
            val mDismissed = DialogFragment::class.java.getDeclaredField("mDismissed")
            mDismissed.isAccessible = true
            mDismissed[this] = false
            val mShownByMe = DialogFragment::class.java.getDeclaredField("mShownByMe")
            mShownByMe.isAccessible = true
            mShownByMe[this] = true
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitNowAllowingStateLoss()
        } catch (e: Throwable) {
            LogUtils.debugInfo(e.toString())
        }
    }


    /**
     * Takes a View visibility constant and applies it straight to the left button.
     */
    fun setLeftVisibility(visibility:Int){
        mDatabind.leftText.visibility=visibility
    }


    fun setRightVisibility(visibility:Int){
        mDatabind.rightText.visibility=visibility
    }

    /**
     * Each text setter comes in a string-resource form and a nullable String form. Both write
     * directly to the bound view and keep no copy.
     */
    fun setContentText(@StringRes resId:Int){
        mDatabind.contentText.setText(resId)
    }


    fun setContentText(content: String?){
        mDatabind.contentText.text=content
    }

    fun setLeftText(@StringRes resId:Int){
        mDatabind.leftText.setText(resId)
    }

    fun setLeftText(content: String?){
        mDatabind.leftText.text=content
    }

    fun setRightText(@StringRes resId:Int){
        mDatabind.rightText.setText(resId)
    }

    fun setRightText(content: String?){
        mDatabind.rightText.text=content
    }

    /**
     * The "tip" setters write to titleText, the dialog's title.
     */
    fun setTipText(@StringRes resId:Int){
        mDatabind.titleText.setText(resId)
    }

    fun setTipText(content: String?){
        mDatabind.titleText.text=content
    }



    interface HintListener {
        fun onClose()
        fun onLeftClick()
        fun onRightClick()
    }

}
