/*
 * Shows a full-width sheet anchored to the bottom of the screen, with two call buttons and a close
 * button. initView routes the video button to onCancelClicked and the voice button to
 * onConfirmClicked. Each of these notifies the optional HintListener and then dismisses; close
 * only dismisses. Only showNow is overridden; show keeps DialogFragment's own behaviour.
 */
package com.eltaria.mi.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseDialogFragment
import com.eltaria.mi.databinding.DialogOtherCallBinding
import com.eltaria.mi.viewmodel.MainViewModel
import com.ixnonix.common.ext.util.getScreenWidth
import com.ixnonix.common.util.LogUtils

class DialogOtherCall  : BaseDialogFragment<MainViewModel, DialogOtherCallBinding>() {

    private var hintListener: HintListener? = null

    override fun layoutId(): Int {
        return R.layout.dialog_other_call
    }

    /**
     * The listener runs before dismissal. The dialog closes whether or not a listener is set,
     * unlike CommonTipDialog, where a listener takes over dismissing.
     */
    fun onCancelClicked(view: View) {
        if (hintListener != null)
            hintListener!!.onCancel()
        this.dismissAllowingStateLoss()
    }

    fun onConfirmClicked(view: View) {
        if (hintListener != null)
            hintListener!!.onConfirm()
        this.dismissAllowingStateLoss()
    }

    fun onCloseClicked(view: View) {
        this.dismissAllowingStateLoss()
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
        // A safe call here, so a missing dialog or window skips the resizing instead of throwing.
        val window: Window? = dialog?.window
        if (window != null) {
            val layoutParams = window.attributes
            layoutParams.gravity = Gravity.BOTTOM
            layoutParams.width = getScreenWidth()
            window.attributes = layoutParams
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The video button reports through onCancel and the voice button through onConfirm, and
        // HintListener implementers must read them that way.
        mDatabind.callVideoButton.setOnClickListener {
            onCancelClicked(it)
        }
        mDatabind.callVoiceButton.setOnClickListener {
            onConfirmClicked(it)
        }
        mDatabind.closeButton.setOnClickListener {
            onCloseClicked(it)
        }
    }

    interface HintListener {
        fun onConfirm()
        fun onCancel()
    }

    /**
     * Marks the dialog shown by reflection, then commits synchronously while allowing state loss;
     * failures are only logged.
     */
    override fun showNow(manager: FragmentManager, tag: String?) {
        try {
            val mDismissed = DialogFragment::class.java.getDeclaredField("mDismissed")
            mDismissed.isAccessible = true
            mDismissed[this] = false
            val mShownByMe = DialogFragment::class.java.getDeclaredField("mShownByMe")
            mShownByMe.isAccessible = true
            mShownByMe[this] = true
            manager.beginTransaction().add(this, tag).commitNowAllowingStateLoss()
        } catch (e : Throwable ) {
            LogUtils.debugInfo(e.toString())
        }
    }
}
