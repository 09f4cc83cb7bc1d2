/*
 * Sets up the application: IM slot 0 registration, a startup task graph, a shared ExoPlayer video
 * cache, per-process WebView data folders and mobile ads. Activity callbacks are registered in
 * attachBaseContext, before onCreate. They keep companion state: the resumed activity, a resumed
 * flag and a weak reference to an ad activity. onCreate must assign instance before initAnchors,
 * because the startup tasks read App.instance.
 */
package com.eltaria.mi

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.webkit.WebView

import com.effective.android.anchors.AnchorsManager
import com.effective.android.anchors.task.project.Project
import com.example.imlive.LiveManager
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.gms.ads.MobileAds
import com.huawei.hms.support.common.ActivityMgr
import com.ixnonix.common.base.BaseApp
import com.ixnonix.common.ext.util.getPackageNameName
import com.ixnonix.common.util.LogUtils
import com.ixnonix.wyimsdk.WYConversationOpe
import com.ixnonix.wyimsdk.WyInitIm

import java.lang.ref.WeakReference

open class App :  BaseApp(){

    companion object {
        lateinit var instance: App
        var resumed = false
        var currentActivity: Activity? = null
         /**
          * Held weakly so the ad activity can still be garbage collected; nothing here clears it,
          * so get() may return null.
          */
         var adActivityRef: WeakReference<Activity>? = null
        @JvmField
        var cache: SimpleCache? = null
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        registerActivityLifecycleCallbacks()
   }
    fun initAnchors() {
        AnchorsManager.getInstance().debuggable(false).addAnchor(InitUtils.taskName,InitComm.taskName,InitImSelect.taskName).start(
            Project.Builder("app", AppTaskFactory())
                .add(InitUtils.taskName)
                .add(InitComm.taskName)
                .add(InitImSelect.taskName)
                .build()
        )
    }
    override fun  onCreate() {
        super.onCreate()
        instance =this
        LiveManager.getInstance().putImInit(0, WyInitIm::class.java)
        LiveManager.getInstance().putImConversation(0, WYConversationOpe::class.java)
        LiveManager.getInstance().getImInit(0)?.initSdk(instance)
        // The startup tasks and ActivityMgr run only when getPackageNameName matches the package
        // name, while the IM registration above runs in every process.
        if ( getPackageNameName(this) == packageName) {
            initAnchors()
            ActivityMgr.INST.init(this)
        }
        //视频缓存文件
        val leastRecentlyUsedCacheEvictor = LeastRecentlyUsedCacheEvictor(100 * 1024 * 1024L)
        // SimpleCache allows one instance per cache folder, so it is created only while the field
        // is null; the evictor caps it at 100 * 1024 * 1024 = 104,857,600 bytes and drops the
        // least recently used entries first.
        if (cache == null) {
            cache = SimpleCache(
                cacheDir,
                leastRecentlyUsedCacheEvictor, StandaloneDatabaseProvider(this)
            )
        }
        try {
            // From API 28, each non-main process needs its own WebView data directory suffix, set
            // before any WebView is used in that process.
            if (Build.VERSION.SDK_INT >= 28) {
                val processName = Application.getProcessName()
                //  获取当前的进程的名字
                val packageName: String = packageName
                // 通过包名，判断是否为主进程
                if (packageName != processName) {
                    WebView.setDataDirectorySuffix(processName)
                }
            }
            // This shares the try block, so if the WebView step throws, ads are not initialized
            // and the error is only printed.
            MobileAds.initialize(this) { }

        }catch (e:Exception){
            e.printStackTrace()
        }

    }
    open fun registerActivityLifecycleCallbacks() {
        super.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
            // Cleared only after onDestroy has run, fragments included: PayViewModel.onDestroy
            // still reads the activity to drop its billing listener.
            override fun onActivityPostDestroyed(activity: Activity) {
                // The identity check keeps a newer activity: if B resumed before A is destroyed,
                // destroying A leaves currentActivity as B.
                if (currentActivity === activity) {
                    currentActivity = null
                }
            }
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityResumed(activity: Activity) {
                resumed = true
                currentActivity = activity
            }

            override fun onActivityStarted(activity: Activity) {
                LogUtils.debugInfo( "wsk=====Activity=" + activity)
                // This matches any class whose simple name is AdActivity, whatever its package.
                if (activity.javaClass.getSimpleName() == "AdActivity") {
                    adActivityRef = WeakReference(activity)
                }
            }

            override fun onActivityStopped(activity: Activity) {}
            // resumed stays false between one activity pausing and the next resuming.
            override fun onActivityPaused(activity: Activity) {
                resumed = false
            }
        })
    }
}
