/*
 * Bottom sheet for an unpaid-reminder prompt with two recharge actions reported through a
 * HintListener. onCreate applies the frameless style, and onResume pins the window to the bottom
 * at full screen width and lets an outside touch close it. The show and showNow overrides add the
 * fragment with state-loss-tolerant commits. initView routes clicks on the two recharge views to
 * the listener, which must be set before the user taps for the click to reach it.
 */
package com.eltaria.mi.dialog

import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseDialogFragment
import com.eltaria.mi.databinding.DialogUnpaidReminderBinding
import com.eltaria.mi.viewmodel.MainViewModel
import com.ixnonix.common.ext.util.getScreenWidth
import com.ixnonix.common.ext.util.setOnclickNoRepeat
import com.ixnonix.common.util.LogUtils

class UnpaidReminderDialog : BaseDialogFragment<MainViewModel, DialogUnpaidReminderBinding>() {
    private var hintListener: HintListener? = null

    override fun layoutId(): Int {
        return R.layout.dialog_unpaid_reminder
    }

    fun setHintListener(hintListener: HintListener) {
        this.hintListener = hintListener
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
            lp.gravity = Gravity.BOTTOM
            window.attributes = lp
        }
        // The safe call skips this when there is no dialog, though dialog!! above would already
        // have thrown in that case.
        dialog?.setCanceledOnTouchOutside(true);
    }

    /**
     * Sets DialogFragment.show's private flags through reflection, then uses
     * commitAllowingStateLoss so a call after the host's state is saved does not throw. Failures
     * are logged and nothing is added.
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

    /**
     * Same as show but with commitNowAllowingStateLoss, so the fragment is added synchronously
     * before this method returns.
     */
    override fun showNow(manager: FragmentManager, tag: String?) {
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
            val ft = manager.beginTransaction()
            ft.add(this, tag).commitNowAllowingStateLoss()
        } catch (e: Throwable) {
            LogUtils.debugInfo(e.toString())
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setOnclickNoRepeat(mDatabind.rechargeText, mDatabind.vipRechargeText) { view ->
            when (view.id) {
                R.id.tv_recharge -> if (hintListener != null) {
                    hintListener!!.onRechargeCoinClick()
                }

                R.id.tv_vip_recharge -> if (hintListener != null) {
                    hintListener!!.onRechargeVipClick()
                }
            }
        }
    }

    interface HintListener {
        fun onRechargeCoinClick()
        fun onRechargeVipClick()
        fun onClose()
    }
}
