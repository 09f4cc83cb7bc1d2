/*
 * Converts dp and sp to pixels and reads the screen size from the application context's display
 * metrics.
 */
package com.ixnonix.common.ext.util

import android.util.TypedValue
import com.ixnonix.common.base.appContext

/**
 * dp 转 px（四舍五入）
 */
fun dp2px(dpValue: Float): Int {
    val scale = appContext.resources.displayMetrics.density
    // Adding 0.5 rounds to the nearest pixel: 10 dp at density 2.75 is 27.5 + 0.5, which gives 28.
    return (dpValue * scale + 0.5f).toInt()
}

/**
 * sp 转 px
 */
fun sp2px(spValue: Float): Float {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, appContext.resources.displayMetrics)
}

/**
 * 屏幕宽度，px
 */
fun getScreenWidth(): Int = appContext.resources.displayMetrics.widthPixels

/**
 * 屏幕高度，px
 */
fun getScreenHeight(): Int = appContext.resources.displayMetrics.heightPixels
