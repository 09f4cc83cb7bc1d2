/*
 * Full-screen, non-cancelable dialog that counts down from 5 and then calls the ButtonLister's
 * onConfirm. show is overridden to mark the fragment as shown and add it with a
 * state-loss-tolerant commit. initView locks cancellation and starts the countdown. The dialog
 * never dismisses itself, so the listener must do it.
 */
package com.eltaria.mi.dialog

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseDialogFragment
import com.eltaria.mi.databinding.DialogTimeCountdownBinding
import com.eltaria.mi.viewmodel.MainViewModel
import com.ixnonix.common.ext.util.countDownCoroutines
import com.ixnonix.common.ext.util.getScreenHeight
import com.ixnonix.common.ext.util.getScreenWidth
import com.ixnonix.common.util.LogUtils

class TimeCountdownDialog : BaseDialogFragment<MainViewModel, DialogTimeCountdownBinding>() {
    private var buttonListener: ButtonLister? = null

    override fun layoutId(): Int {
        return R.layout.dialog_time_countdown
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AlertDialogStyle)
    }

    override fun onResume() {
        super.onResume()
        val window = dialog!!.window
        if (window != null) {
            val lp = window.attributes
            lp.width = getScreenWidth()
            lp.height = getScreenHeight()
            window.attributes = lp
        }
    }

    /**
     * Uses reflection to set the DialogFragment private flags that the stock show sets: mDismissed
     * to false and mShownByMe to true. It then commits with commitAllowingStateLoss, so showing
     * after the host's state is saved does not throw IllegalStateException.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // 获取DialogFragment的Class对象
            val dialogFragmentClass: Class<*> = DialogFragment::class.java
            // 获取mDismissed字段
            val mDismissedField =
                dialogFragmentClass.getDeclaredField("mDismissed")
            mDismissedField.setAccessible(true)
            mDismissedField.set(this, false)
            // 获取mShownByMe字段
            val mShownByMeField =
                dialogFragmentClass.getDeclaredField("mShownByMe")
            mShownByMeField.setAccessible(true)
            mShownByMeField.set(this, true)
            manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
        } catch (e: Throwable) {
            LogUtils.debugInfo(e.toString())
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Back press and outside touches cannot close the dialog, leaving the countdown's
        // onConfirm or the host as the only way out.
        if (dialog != null) {
            dialog!!.setCanceledOnTouchOutside(false) //设置点击屏幕不消失
            dialog!!.setCancelable(false) //不允许取消
        }

        countDownCoroutines(5, {
            mDatabind.contentText.text = it.toString()
        }, {
            if (buttonListener != null) {
                buttonListener!!.onConfirm()
            }
        })
    }



    fun setButtonLister(onButtonLister: ButtonLister?) {
        buttonListener = onButtonLister
    }

    interface ButtonLister {
        fun onConfirm();
    }

}
