/*
 * Reports whether an image load may start for a context. It gives false when the context is an
 * Activity, or a ContextWrapper whose base context is an Activity, that is finishing or destroyed.
 * Any other context, such as the application context, gives true.
 */
package com.eltaria.mi.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/**
 * 判断当前的上下文是否可以进行图片加载
 */
object ImageLoaderUtils {

    fun assertValidRequest(context: Context): Boolean {
        if (context is Activity) {
            return !isDestroy(context)
        } else if (context is ContextWrapper) {
            if (context.baseContext is Activity) {
                val activity = context.baseContext as Activity
                return !isDestroy(activity)
            }
            return true
        }
        return true
    }

    private fun isDestroy(activity: Activity?): Boolean {
        return activity == null || activity.isFinishing || activity.isDestroyed
    }
}
