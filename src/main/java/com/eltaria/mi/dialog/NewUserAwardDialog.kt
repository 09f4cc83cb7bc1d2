/*
 * Shows a frameless new-user reward dialog that only displays a fixed two-line styled message. The
 * window is sized to the screen width less a side margin. It uses the same reflective show as the
 * other dialogs, so it can be added after the host's state is saved, and any failure there is only
 * logged.
 */
package com.eltaria.mi.dialog

import android.os.Bundle

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.eltaria.mi.R
import com.eltaria.mi.base.BaseDialogFragment
import com.eltaria.mi.databinding.DialogNewUserAwardBinding
import com.eltaria.mi.viewmodel.request.TaskViewModel
import com.ixnonix.common.ext.util.dp2px
import com.ixnonix.common.ext.util.getScreenWidth
import com.ixnonix.common.util.LogUtils
import com.ixnonix.common.util.ResUtil
import com.ixnonix.common.util.SpannableStringUtils

class NewUserAwardDialog : BaseDialogFragment<TaskViewModel, DialogNewUserAwardBinding>()  {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the dialog is built, so the frameless style and theme apply to it.
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle)
    }
    override fun onResume() {
        super.onResume()
        //界面尺寸
        val dialogWindow = dialog!!.window
        if (dialogWindow != null) {
            //获取对话框当前的布局参数
            val lp = dialogWindow.attributes
            // For example, a 1080 px wide screen at density 3 gives 1080 - 345 = 735 px.
            lp.width =(getScreenWidth() - dp2px(115f)) //布局宽度
            dialogWindow.attributes = lp
        }
    }
    /**
     * 反射修改mDismissed和mShownByMe字段
     */
    override fun show(manager: FragmentManager, tag: String?) {
        // Mirrors the flags the stock show sets, then commits allowing state loss. Any error is
        // logged and the dialog is not added.
        try {
            val dismissed = DialogFragment::class.java.getDeclaredField("mDismissed")
            dismissed.isAccessible = true
            dismissed[this] = false
            val shown = DialogFragment::class.java.getDeclaredField("mShownByMe")
            shown.isAccessible = true
            shown[this] = true
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: Throwable) {
            LogUtils.debugInfo(e.toString())
        }
    }
    override fun initView(savedInstanceState: Bundle?) {
          // Builds the "*" and the first phrase at 0.85x in white, then a line break and the
          // second phrase in color FDE85D.
          val ssb = SpannableStringUtils.getBuilder("*").setProportion(0.85f)
            .append(getString(R.string.used_to_beautiful_women)).setProportion(0.85f)
            .setForegroundColor(ResUtil.getColor(R.color.white))
            .append("\n").append(getString(R.string.free_video_playback)).setForegroundColor(ResUtil.getColor(R.color.color_FDE85D)).create()
        mDatabind.text3.text = ssb
    }

    override fun layoutId(): Int  = R.layout.dialog_new_user_award


}
