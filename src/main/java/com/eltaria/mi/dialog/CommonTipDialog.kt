/*
 * Shows a centred tip dialog with a content text and two buttons whose texts can be set before or
 * after its view exists. Each setter stores a lambda under "cancel", "confirm" or "content" and
 * applies it at once if the view is already there. initView replays the stored lambdas onto each
 * new binding. show and showNow add the fragment with commits that tolerate saved state. Clicks on
 * the views with ids tv_dialog_cecal and tv_dialog_sure go to the ClickLister, or close the dialog
 * when no listener is set.
 */
package com.eltaria.mi.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseDialogFragment
import com.eltaria.mi.databinding.DialogCommonTipBinding
import com.eltaria.mi.viewmodel.MainViewModel
import com.ixnonix.common.ext.util.getScreenWidth
import com.ixnonix.common.util.LogUtils

class CommonTipDialog : BaseDialogFragment<MainViewModel, DialogCommonTipBinding>(), View.OnClickListener{

    override fun layoutId(): Int {
        return R.layout.dialog_common_tip
    }

    /**
     * Once set, this listener receives both button clicks and the dialog no longer dismisses
     * itself on them, so the listener has to dismiss it.
     */
    private var clickListener: ClickLister? = null

    fun setClickLister(clickLister: ClickLister) {
        this.clickListener = clickLister
    }

    /** Texts set so far, by view: kept, applied now if the view exists and again whenever it is made. */
    private val texts = LinkedHashMap<String, (DialogCommonTipBinding) -> Unit>()

    /**
     * Only the last lambda per key is kept, so a later setter for the same view replaces an
     * earlier one, even across the String and resource overloads: setSureText("OK") followed by
     * setSureText(R.string.x) leaves only the resource label.
     */
    private fun setText(key: String, set: (DialogCommonTipBinding) -> Unit) {
        texts[key] = set
        if (view != null) set(mDatabind)
    }

    fun setCancelText(title : String?) {
        // Null or empty strings are ignored and the previous or layout label stays; the resource
        // overloads have no such check.
        if (!android.text.TextUtils.isEmpty(title)) {
            setText("cancel") { it.cancel.text = title }
        }
    }

    fun setSureText(title : String?) {
        if (!android.text.TextUtils.isEmpty(title)) {
            setText("confirm") { it.confirm.text = title }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle)
    }

    override fun onResume() {
        super.onResume()
        val window: Window? = dialog!!.window
        if (window != null) {
            val layoutParams = window.attributes
            layoutParams.gravity = Gravity.CENTER
            // The division runs first, so a 1080 px screen gives 1080 / 5 = 216, times 4 = 864 px;
            // any remainder of the division is dropped.
            layoutParams.width = getScreenWidth() / 5 * 4
            window.attributes = layoutParams
        }
    }

    /**
     * Sets DialogFragment's private mDismissed and mShownByMe by reflection, as the stock show
     * does for itself, then commits while allowing state loss, so showing after
     * onSaveInstanceState does not throw. Any failure, including a missing field, is only logged.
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

    /**
     * Same steps as show, but the commit runs synchronously, so the fragment is added before this
     * call returns.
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

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.cancel.setOnClickListener(this)
        mDatabind.confirm.setOnClickListener(this)
        // Runs in insertion order on every fresh binding, so texts set before the view existed, or
        // before it was recreated, appear now.
        texts.values.forEach { it(mDatabind) }
    }

    fun setCancelText(@StringRes title : Int) {
        setText("cancel") { it.cancel.setText(title) }
    }

    fun setSureText(@StringRes title : Int) {
        setText("confirm") { it.confirm.setText(title) }
    }

    fun setContentText(@StringRes title : Int) {
        setText("content") { it.content.setText(title) }
    }

    fun setContentText(title : String?) {
        setText("content") { it.content.text = title }
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.tv_dialog_cecal -> {
                if (clickListener != null) { clickListener!!.onCecal() } else { dismissAllowingStateLoss() }
            }
            R.id.tv_dialog_sure -> {
                if (clickListener != null) { clickListener!!.onSure() } else { dismissAllowingStateLoss() }
            }
            else -> { }
        }
    }

    interface ClickLister {
        fun onCecal()
        fun onSure()
    }
}
