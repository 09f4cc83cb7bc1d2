/*
 * finishAllActivity copies and clears the shared list first, so changes to the list during
 * finishing cannot disturb the loop.
 */
package com.ixnonix.common.ext.util

import android.app.Activity

/**
 * 已创建、未销毁的 Activity，由 BaseApp 的生命周期回调维护
 */
internal val activityList: MutableList<Activity> = ArrayList()

/**
 * 关闭所有 Activity
 */
fun finishAllActivity() {
    val activities = ArrayList(activityList)
    activityList.clear()
    activities.forEach {
        if (!it.isFinishing) it.finish()
    }
}
