/*
 * Makes a view visible and does nothing when the view is null.
 */
package com.ixnonix.common.util

import android.view.View

/**
 * View 显示/隐藏
 */
object ViewUtil {

    @JvmStatic
    fun setVisible(view: View?) {
        view?.visibility = View.VISIBLE
    }
}
