package com.ixnonix.common.ext

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment

/**
 * 当前 Fragment 所在的导航控制器
 */
fun Fragment.nav(): NavController {
    return NavHostFragment.findNavController(this)
}

/**
 * View 所在的导航控制器
 */
fun nav(view: View): NavController {
    return Navigation.findNavController(view)
}

/**
 * 上一次导航的时间，用于防止快速点击重复跳转
 */
private var lastNavTime = 0L

/**
 * 上一次导航的 action 或目的地 id
 */
private var lastNavId = 0

/**
 * 防止重复点击引起的重复跳转：interval 毫秒内同一 resId 只导航一次（其他 resId 照常导航，如数据到达后的跳转）
 * @param resId 导航的 action 或目的地 id
 * @param bundle 参数
 * @param interval 两次导航的最小间隔，毫秒
 */
fun NavController.navigateAction(resId: Int, bundle: Bundle? = null, interval: Long = 500) {
    val currentTime = System.currentTimeMillis()
    if (resId != lastNavId || currentTime >= lastNavTime + interval) {
        lastNavTime = currentTime
        lastNavId = resId
        try {
            navigate(resId, bundle)
        } catch (e: Exception) {
            // An action that the current destination does not have (e.g. a second tap that lands
            // after the first navigation) is ignored instead of crashing.
            e.printStackTrace()
        }
    }
}
