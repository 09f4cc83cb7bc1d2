/*
 * Shows a loading dialog with a spinning image; construction inflates the layout and starts the
 * rotation. showDialog and dismissDialog work on a second LoadingDialog held in this object's own
 * instance field.
 */
package com.eltaria.mi.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import com.eltaria.mi.R

class LoadingDialog(context : Context, canNotCancel : Boolean) : Dialog(context, R.style.LoadingDialog) {

    private var instance : LoadingDialog? = null

    init {
        setContentView(R.layout.dialog_loading_view)
        val mbIvImage: ImageView = findViewById(R.id.iv_image)
        //旋转动画
        val rotateAnimation = RotateAnimation(
            0f,
            360f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        //持续时间
        rotateAnimation.duration = 2000
        //重复次数
        rotateAnimation.repeatCount = 10
        //保持动画状态
        rotateAnimation.fillAfter = true
        // Turns once every 2000 ms around the image centre and repeats 10 more times, about 22
        // seconds in all, then holds its final angle.
        mbIvImage.startAnimation(rotateAnimation)
    }

    fun showDialog(context: Context, isCancel: Boolean) {
        // Returns without showing anything when the context is a finishing Activity. Otherwise the
        // inner dialog is created on the first call and reused afterwards.
        if (context is Activity) {
            val activity = context
            if (activity.isFinishing) {
                return
            }
        }
        if (instance == null) {
            instance = LoadingDialog(context, isCancel)
        }

        instance?.show()
    }

    fun dismissDialog() {
        instance?.dismiss()
    }
}
