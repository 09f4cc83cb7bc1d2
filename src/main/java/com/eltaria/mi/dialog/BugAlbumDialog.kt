/*
 * Shows a fixed-width prompt with two text buttons and passes their clicks to a HintListener. The
 * caller registers the listener and sets labels through setters that write straight into the bound
 * views. The left button reports onClose and then dismisses. The right button only reports
 * onSureClick, so closing is left to the listener. showNow adds the dialog synchronously, even
 * after state has been saved.
 */
package com.eltaria.mi.dialog

import android.os.Bundle
import android.text.TextUtils
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseDialogFragment
import com.eltaria.mi.databinding.DialogBugAlbumBinding
import com.eltaria.mi.viewmodel.MainViewModel
import com.ixnonix.common.ext.util.dp2px
import com.ixnonix.common.ext.util.getScreenWidth
import com.ixnonix.common.ext.util.setOnclickNoRepeat
import com.ixnonix.common.util.LogUtils

class BugAlbumDialog : BaseDialogFragment<MainViewModel, DialogBugAlbumBinding>() {

    interface HintListener {
        fun onClose()
        fun onSureClick()
    }

    /**
     * Null until setHintListener is called; each callback uses a safe call, so with no listener
     * the left button still dismisses and the right one does nothing.
     */
    private var hintListener: HintListener? = null

    fun setHintListener(listener: HintListener) {
        this.hintListener = listener
    }

    fun setLeftText(left: String?){
        // Null and "" both fall back to R.string.qq_number_bound; both branches write
        // accountButton, the same view setLeftTextRes changes.
        if (TextUtils.isEmpty(left)){
            mDatabind.accountButton.text = getString(R.string.qq_number_bound)
        }else{
            mDatabind.accountButton.text = left
        }

    }

    override fun layoutId(): Int = R.layout.dialog_bug_album

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle)
    }

    override fun onResume() {
        super.onResume()
        val window = dialog!!.window
        if (window != null) {
            val params = window.attributes
            // Width is screen width minus 54dp, e.g. a 1080px screen at density 3 gives 1080 − 162
            // = 918px; writing the attributes back is what applies it.
            params.width = getScreenWidth() - dp2px(54f)
            window.attributes = params
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setOnclickNoRepeat(mDatabind.leftText, mDatabind.rightText) {
            when (it!!.id) {
                R.id.tv_left -> {
                    hintListener?.onClose()
                    dismissAllowingStateLoss()
                }
                R.id.tv_right -> hintListener?.onSureClick()
            }
        }
    }

    fun setLeftTextRes(@StringRes left: Int) {
        mDatabind.accountButton.setText(left)
    }

    fun setRightTextRes(@StringRes left: Int) {
        mDatabind.rightText.setText(left)
    }

    fun setRightText(left: String?) {
        mDatabind.rightText.text = left
    }

    fun setExtraTextRes(@StringRes left: Int) {
        mDatabind.socialTypeText.setText(left)
    }

    fun setExtraText(left: String?) {
        mDatabind.socialTypeText.text = left
    }

    /**
     * 通过反射标记弹窗状态后立即提交，允许状态丢失
     */
    override fun showNow(manager: FragmentManager, tag: String?) {
        // Sets the private DialogFragment flags to what a normal show sets, not dismissed and
        // shown by this fragment, before adding. commitNowAllowingStateLoss then runs the add at
        // once without throwing after state is saved. A failed field lookup skips the add and is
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
