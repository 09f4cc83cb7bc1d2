/*
 * Shows a content text and a price text and tells an optional listener when the dialog closes. The
 * secondary constructor stores both texts in the arguments, and initView reads them back through
 * the getters. show marks the dialog shown by reflection and commits while allowing state loss.
 * onDismiss reports each closing to the listener.
 */
package com.eltaria.mi.dialog

import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseDialogFragment
import com.eltaria.mi.databinding.DialogNewAnchorBinding
import com.eltaria.mi.viewmodel.MainViewModel
import com.ixnonix.common.util.LogUtils

class NewAnchorDialog() : BaseDialogFragment<MainViewModel, DialogNewAnchorBinding>() {

    /** The texts travel in the arguments, so a dialog the system recreates shows them again. */
    constructor(contentStr: String, priceStr: String) : this() {
        arguments = Bundle().apply {
            putString("contentStr", contentStr)
            putString("priceStr", priceStr)
        }
    }

    /**
     * Read from the arguments on each access, so both are null when the no-argument constructor
     * was used and no arguments were set.
     */
    val contentStr: String? get() = arguments?.getString("contentStr")
    val priceStr: String? get() = arguments?.getString("priceStr")

    /**
     * Not stored in the arguments, so a recreated dialog has no listener until it is set again.
     */
    private var dismissListener : OnDialogFinishListener? = null

    interface OnDialogFinishListener {
        fun onFinish()
    }

    override fun layoutId(): Int {
        return R.layout.dialog_new_anchor
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle)
    }

    /**
     * Runs after the base dismissal handling for each way the dialog closes, such as a dismiss
     * call or, when cancelable, a back press.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (dismissListener != null) {
            dismissListener!!.onFinish()
        }
    }

    /**
     * Same reflective show as CommonTipDialog's: it marks the dialog shown, commits while allowing
     * state loss, and only logs failures.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val mDismissed = DialogFragment::class.java.getDeclaredField("mDismissed")
            mDismissed.isAccessible = true
            mDismissed[this] = false
            val mShownByMe = DialogFragment::class.java.getDeclaredField("mShownByMe")
            mShownByMe.isAccessible = true
            mShownByMe[this] = true
            manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
        } catch (e : Throwable ) {
            LogUtils.debugInfo(e.toString())
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.content.text = contentStr
        mDatabind.price.text = priceStr
    }

    fun setOnDialogFinishListener(onDialogFinishListener: OnDialogFinishListener?) {
        dismissListener = onDialogFinishListener
    }
}
