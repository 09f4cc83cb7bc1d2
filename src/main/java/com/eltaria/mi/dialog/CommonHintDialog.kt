/*
 * Shows a centred reminder dialog with two message lines, left and right buttons and a close icon.
 * The caller configures all of them through setters that write straight into the bound views.
 * initView sends the three clickable views to one handler that forwards each to the HintListener.
 * Only the close icon also dismisses, so the left and right buttons leave the dialog open until
 * the listener acts. Either button can be hidden with its visibility setter, and showNow adds the
 * fragment synchronously while allowing state loss.
 */
package com.eltaria.mi.dialog

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseDialogFragment
import com.eltaria.mi.databinding.DialogRemindBinding
import com.eltaria.mi.viewmodel.MainViewModel
import com.ixnonix.common.ext.util.dp2px
import com.ixnonix.common.ext.util.getScreenWidth
import com.ixnonix.common.ext.util.setOnclickNoRepeat
import com.ixnonix.common.util.LogUtils

/**
 * 提示弹窗
 */
class CommonHintDialog : BaseDialogFragment<MainViewModel, DialogRemindBinding>() {

    interface HintListener {
        fun onClose()
        fun onLeftClick()
        fun onRightClick()
    }

    /**
     * Null until setHintListener is called; each branch checks it first, so with no listener a
     * click does nothing except the close icon's dismiss.
     */
    private var listener: HintListener? = null

    fun setHintListener(listener: HintListener) {
        this.listener = listener
    }

    override fun layoutId(): Int = R.layout.dialog_remind

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle)
    }

    override fun onResume() {
        super.onResume()
        val window = dialog!!.window
        if (window != null) {
            val lp = window.attributes
            // Screen width minus 115dp, e.g. 1080 − 345 = 735px on a 1080px screen at density 3;
            // writing the attributes back is what applies the new width.
            lp.width = getScreenWidth() - dp2px(115f)
            window.attributes = lp
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setOnclickNoRepeat(mDatabind.leftText, mDatabind.rightText, mDatabind.closeImage) {
            when (it!!.id) {
                R.id.tv_left -> {
                    if (listener != null) {
                        listener!!.onLeftClick()
                    }
                }
                R.id.tv_right -> {
                    if (listener != null) {
                        listener!!.onRightClick()
                    }
                }
                R.id.iv_close -> {
                    if (listener != null) {
                        // onClose is called before the dismiss is requested.
                        listener!!.onClose()
                    }
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    fun setLeftVisibility(visibility: Int) {
        // Takes View.VISIBLE, View.INVISIBLE or View.GONE; GONE also frees the button's space in
        // the layout.
        mDatabind.leftText.visibility = visibility
    }

    fun setRightVisibility(visibility: Int) {
        mDatabind.rightText.visibility = visibility
    }

    fun setBottomTextRes(@StringRes hintBottom: Int) {
        mDatabind.hintBottomText.setText(hintBottom)
    }

    fun setBottomText(hintBottom: String?) {
        mDatabind.hintBottomText.text = hintBottom
    }

    fun setCenterTextRes(@StringRes hintCenter: Int) {
        mDatabind.hintCenterText.setText(hintCenter)
    }

    fun setCenterText(hintCenter: String?) {
        mDatabind.hintCenterText.text = hintCenter
    }

    fun setLeftTextRes(@StringRes left: Int) {
        mDatabind.leftText.setText(left)
    }

    fun setLeftText(left: String?) {
        mDatabind.leftText.text = left
    }

    fun setRightTextRes(@StringRes right: Int) {
        mDatabind.rightText.setText(right)
    }

    fun setRightText(right: String?) {
        mDatabind.rightText.text = right
    }


    /**
     * 通过反射标记弹窗状态后立即提交，允许状态丢失
     */
    override fun showNow(manager: FragmentManager, tag: String?) {
        // Sets the private DialogFragment flags to the state a normal show sets, not dismissed and
        // shown by this fragment. commitNowAllowingStateLoss then runs the add at once and does
        // not throw after state is saved. Any failure, including a missing field, is caught and
        // only logged.
        try {
            val dismissed = DialogFragment::class.java.getDeclaredField("mDismissed")
            dismissed.isAccessible = true
            dismissed[this] = false

            val shown = DialogFragment::class.java.getDeclaredField("mShownByMe")
            shown.isAccessible = true
            shown[this] = true
            manager.beginTransaction().add(this, tag).commitNowAllowingStateLoss()
        } catch (e: Throwable) {
            LogUtils.debugInfo(e.toString())
        }
    }
}
