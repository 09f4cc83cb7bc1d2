/*
 * Reads colors, strings and drawables through the application context, so callers need no context
 * of their own.
 */
package com.ixnonix.common.util

import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.ixnonix.common.base.appContext

/**
 * 用全局上下文读取资源
 */
object ResUtil {

    @JvmStatic
    fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(appContext, id)

    @JvmStatic
    fun getString(@StringRes id: Int, vararg formatArgs: Any): String = appContext.getString(id, *formatArgs)

    @JvmStatic
    fun getDrawable(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(appContext, id)
}
