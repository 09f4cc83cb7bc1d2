/*
 * Debounces clicks with one file-level timestamp that every listener shares. A click on one view
 * therefore also blocks clicks on any other view for the interval.
 */
package com.ixnonix.common.ext.util

import android.view.View

/**
 * 上一次有效点击的时间（所有防重复点击共用）
 */
private var lastClickTime = 0L

/**
 * 防止重复点击：interval 毫秒内的再次点击被忽略
 */
fun View.clickNoRepeat(interval: Long = 500, action: (view: View) -> Unit) {
    setOnClickListener {
        val currentTime = System.currentTimeMillis()
        // A zero timestamp means no click has happened yet, so the first click always passes.
        if (lastClickTime != 0L && currentTime - lastClickTime < interval) {
            return@setOnClickListener
        }
        lastClickTime = currentTime
        action(it)
    }
}

/**
 * 给多个 View 设置同一个防重复点击的监听，在 onClick 里按 view.id 区分；null 的 View 跳过
 */
fun setOnclickNoRepeat(vararg views: View?, interval: Long = 500, onClick: (View) -> Unit) {
    views.forEach {
        it?.clickNoRepeat(interval = interval) { view ->
            onClick.invoke(view)
        }
    }
}
