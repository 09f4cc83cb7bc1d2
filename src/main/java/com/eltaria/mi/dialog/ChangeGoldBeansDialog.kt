/*
 * Shows a confirmation dialog for a bag gift and hands that gift back to a SubmitLister when
 * submit is pressed. The caller sets giftInfo and the listener before showing. initView routes the
 * submit button and the dismiss image through one handler. show adds the fragment in a transaction
 * that is queued with state loss allowed.
 */
package com.eltaria.mi.dialog

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseDialogFragment
import com.eltaria.mi.data.model.BagGiftInfo
import com.eltaria.mi.databinding.DialogChangeGoldBeansBinding
import com.eltaria.mi.viewmodel.MainViewModel
import com.ixnonix.common.ext.util.dp2px
import com.ixnonix.common.ext.util.getScreenWidth
import com.ixnonix.common.ext.util.setOnclickNoRepeat
import com.ixnonix.common.util.LogUtils

class ChangeGoldBeansDialog : BaseDialogFragment<MainViewModel, DialogChangeGoldBeansBinding>() {

    var listener: SubmitLister? = null
    /**
     * Passed back unchanged in onSubmit; it is still null if the caller never set it.
     */
    var giftInfo: BagGiftInfo?=null

    interface SubmitLister {
        fun onSubmit(giftInfo: BagGiftInfo?,position:Int)
    }

    fun setSubmitLister(listener: SubmitLister) {
        this.listener = listener
    }

    override fun layoutId(): Int = R.layout.dialog_change_gold_beans

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle)
    }

    override fun onResume() {
        super.onResume()
        val window = dialog!!.window
        if (window != null) {
            val lp = window.attributes
            // Screen width minus 100dp, e.g. 1080 − 300 = 780px on a 1080px screen at density 3.
            lp.width = getScreenWidth() - dp2px(100f)
            window.attributes = lp
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setOnclickNoRepeat(mDatabind.submitButton, mDatabind.dismissImage) {
            // Submit always reports position 0; both views then reach the dismiss, so the dialog
            // closes either way.
            if (it.id == R.id.bt_submit) listener?.onSubmit(giftInfo, 0)
            dismissAllowingStateLoss()
        }
    }

    /**
     * 通过反射标记弹窗状态后提交，允许状态丢失
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val dismissed = DialogFragment::class.java.getDeclaredField("mDismissed")
            dismissed.isAccessible = true
            dismissed[this] = false

            val shown = DialogFragment::class.java.getDeclaredField("mShownByMe")
            shown.isAccessible = true
            shown[this] = true
            // Unlike the showNow overrides, this commit is queued rather than executed
            // immediately; reflection failures are only logged.
            manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
        } catch (e: Throwable) {
            LogUtils.debugInfo(e.toString())
        }
    }

}
