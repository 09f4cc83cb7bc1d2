/*
 * Shows a fixed-width dialog with a left label, a centre account text and a right action text,
 * plus a round head image. Callers set a HintListener and fill the views through the setters,
 * which write straight into the binding, so they only work once the view exists. showNow attaches
 * the fragment synchronously, so those setters can be called right after it returns. Only the
 * right text's click reaches the listener, through onSureClick.
 */
package com.eltaria.mi.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.WindowManager
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseDialogFragment
import com.eltaria.mi.databinding.DialogSeeSocialBinding
import com.eltaria.mi.viewmodel.MainViewModel
import com.ixnonix.common.ext.util.dp2px
import com.ixnonix.common.ext.util.getScreenWidth
import com.ixnonix.common.ext.util.setOnclickNoRepeat
import com.ixnonix.common.util.ImageHelper
import com.ixnonix.common.util.LogUtils
import java.lang.reflect.Field

class SeeSocialDialog : BaseDialogFragment<MainViewModel, DialogSeeSocialBinding>() {

    private var hintListener: HintListener? = null

    fun setHintListener(hintListener: HintListener) {
        this.hintListener = hintListener
    }

    /**
     * ImageHelper crops the picture at headUrl to a circle and puts it in the top head image.
     */
    fun loadHeadImage(headUrl: String) {
        ImageHelper.loadCircleImage(
            context, headUrl, mDatabind.ivTopHead
        )
    }

    /**
     * A null or empty number shows the qq_number_bound string instead. For example, null gives
     * that text and "12345" shows as is.
     */
    fun setQqNumber(qqNumber: String?) {
        if (TextUtils.isEmpty(qqNumber)) {
            mDatabind.accountText.text = getString(R.string.qq_number_bound)
        } else {
            mDatabind.accountText.text = qqNumber
        }
    }

    interface HintListener {

        fun onClose()

        fun onSureClick()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AlertDialogStyle)
    }

    override fun onResume() {
        super.onResume()
        dialog!!.window?.apply {
            val lp: WindowManager.LayoutParams = attributes
            // Width is the screen width less 54dp of margin. For example, if dp2px(54F) gives 162
            // px on a 1080 px screen, the width is 918 px.
            lp.width = getScreenWidth() - dp2px(54F)
            attributes = lp
        }
    }

    /**
     * Unlike SelectDialog.show, the commit runs at once, so the fragment is attached before this
     * returns. If any step throws, the error is only logged and the dialog is not added.
     */
    override fun showNow(manager: FragmentManager, tag: String?) {
        try {
            // Reset the fragment's shown state by reflection so it can be added again
            val dismissed: Field = DialogFragment::class.java.getDeclaredField("mDismissed")
            dismissed.isAccessible = true
            dismissed.set(this, false)
            val shownByMe: Field = DialogFragment::class.java.getDeclaredField("mShownByMe")
            shownByMe.isAccessible = true
            shownByMe.set(this, true)
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitNowAllowingStateLoss()
        } catch (e: Throwable) {
            LogUtils.debugInfo(e.toString())
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // setOnclickNoRepeat wraps the click. The callback fires only when the clicked id is
        // tv_sure, and the dialog does not dismiss itself here.
        setOnclickNoRepeat(mDatabind.sureText) {
            when (it.id) {
                R.id.tv_sure -> {
                    hintListener?.onSureClick()
                }

                else -> {

                }
            }
        }
    }


    override fun layoutId(): Int {
        return R.layout.dialog_see_social
    }

    /**
     * The left, centre and right setters map to socialTypeText, accountText and sureText.
     */
    fun setCenterTextRes(@StringRes textId: Int) {
        mDatabind.accountText.setText(textId)
    }

    fun setRightTextRes(@StringRes textId: Int) {
        mDatabind.sureText.setText(textId)
    }

    fun setRightText(text : String?) {
        mDatabind.sureText.text = text
    }

    fun setLeftTextRes(@StringRes textId: Int) {
        mDatabind.socialTypeText.setText(textId)
    }

    fun setLeftText(text: String?) {
        mDatabind.socialTypeText.text = text
    }
}
