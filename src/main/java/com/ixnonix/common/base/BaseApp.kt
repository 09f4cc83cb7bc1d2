package com.ixnonix.common.base

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.ixnonix.common.ext.util.activityList

/**
 * 全局上下文，BaseApp 创建后即可使用
 */
val appContext: Application
    get() = BaseApp.instance

/**
 * Application 基类：保存全局实例，并记录所有已创建、未销毁的 Activity，供 finishAllActivity 使用
 */
open class BaseApp : Application() {

    companion object {
        lateinit var instance: BaseApp
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Set here, the earliest point the application has a base context, so code that runs
        // before onCreate (content providers, a subclass's attachBaseContext) can already use it.
        instance = this
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                activityList.add(activity)
            }

            override fun onActivityDestroyed(activity: Activity) {
                activityList.remove(activity)
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }
}
