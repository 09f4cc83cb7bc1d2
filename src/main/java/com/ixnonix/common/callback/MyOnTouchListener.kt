/*
 * Declares a single callback that receives a MotionEvent and returns a Boolean.
 */
package com.ixnonix.common.callback

import android.view.MotionEvent

/**
 * Activity 分发触摸事件时回调，用于在页面内监听整屏的触摸（如点空白处收起键盘）
 */
interface MyOnTouchListener {
    fun onTouch(ev: MotionEvent): Boolean
}
