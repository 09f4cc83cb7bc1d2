/*
 * Runs the launch screen: it installs the system splash, then picks a way into MainActivity from
 * the cached app settings and the last ad time. With ads off or no settings, a countdown of 1
 * opens MainActivity. With ads on and more than 20 minutes since the last ad, an app-open ad is
 * loaded, and its complete or closed callbacks open MainActivity. Otherwise a countdown of 1 opens
 * it. On every path a 5000 ms fallback is posted that opens MainActivity, and each path that opens
 * MainActivity first removes it.
 */
package com.eltaria.mi.module.start

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.eltaria.mi.App
import com.eltaria.mi.MainActivity
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseActivity
import com.eltaria.mi.constant.CommConstants
import com.eltaria.mi.databinding.ActWelcomeBinding
import com.eltaria.mi.module.ad.AppOpenAdManager
import com.eltaria.mi.module.ad.interfa.OnShowAdCompleteListener
import com.eltaria.mi.util.CacheUtil
import com.eltaria.mi.util.countDownCoroutines
import com.eltaria.mi.viewmodel.MainViewModel
import com.ixnonix.common.util.TimeUtil

/**
 * 启动页
 */
class WelcomeActivity : BaseActivity<MainViewModel, ActWelcomeBinding>() {

    /**
     * Uses the current thread's looper, or the main looper if there is none, so the fallback runs
     * on that thread; onDestroy also removes it.
     */
    private val handler = Handler(Looper.myLooper() ?: Looper.getMainLooper())
    private val timeoutRunnable = Runnable {
        openMain()
    }

    private fun openMain() {
        // Only the fallback path calls clearShowAdReady before leaving.
        AppOpenAdManager.clearShowAdReady()
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun layoutId(): Int {
        return R.layout.act_welcome
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen library needs this call before super.onCreate.
        val splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)
        // Keep the start screen visible.
        splashScreen.setKeepOnScreenCondition{ shouldKeepOnScreen() }
    }

    /**
     * Always true, so this condition never lets the splash be dismissed.
     */
    private fun shouldKeepOnScreen(): Boolean {
        // Return a boolean indicating whether to keep showing the start screen.
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Null settings are treated the same as ads being turned off.
        val appSetting = CacheUtil.getAppSettingData()
        if (appSetting == null || appSetting.client_flashad_enable != 1) {
            // 未开启广告时，直接进入主页
            countDownCoroutines(
                1,
                { },
                {
                    // The countdown may end after the activity is gone, so navigation is skipped
                    // then.
                    if (isDestroyed) return@countDownCoroutines
                    handler.removeCallbacks(timeoutRunnable)//使用完必须移除消息队列
                    startActivity(Intent(this, MainActivity::class.java))
                    finish()
                }
            )
        } else {
            // 20 * 60 * 1000 = 1,200,000 ms; if the last ad was 25 minutes ago, 1,500,000 >
            // 1,200,000 and an ad is loaded.
            if (TimeUtil.getCurrentTimeMillis() - CacheUtil.getLong(CommConstants.SHOW_AD_TIME) > 20 * 60 * 1000) {//20分钟
                AppOpenAdManager.loadAd(this, object : OnShowAdCompleteListener {
                    override fun onAdComplete() {
                        handler.removeCallbacks(timeoutRunnable)//使用完必须移除消息队列
                        startActivity(Intent(this@WelcomeActivity, MainActivity::class.java))
                        finish()
                    }

                    override fun onAdClosed() {
                        handler.removeCallbacks(timeoutRunnable)//使用完必须移除消息队列
                        // The fallback is already removed here, so only this countdown of 5 leads
                        // to MainActivity.
                        countDownCoroutines(
                            5,
                            { },
                            {
                                if (isDestroyed) return@countDownCoroutines
                                // Finishes whatever App.currentActivity holds before MainActivity
                                // is started.
                                App.currentActivity?.finish()
                                startActivity(Intent(this@WelcomeActivity, MainActivity::class.java))
                                finish()
                            }
                        )
                    }
                }, true)
            } else {
                countDownCoroutines(
                    1,
                    { },
                    {
                        if (isDestroyed) return@countDownCoroutines
                        handler.removeCallbacks(timeoutRunnable)//使用完必须移除消息队列
                        startActivity(Intent(this, MainActivity::class.java))
                        finish()
                    }
                )
            }

        }
        // Posted on every path, so openMain runs after 5000 ms unless the path that opens
        // MainActivity removes it first.
        handler.postDelayed(timeoutRunnable, 5 * 1000)//最长只展示 5s 广告
    }

    override fun onDestroy() {
        // Stops a pending fallback so openMain does not run after this activity is destroyed.
        handler.removeCallbacks(timeoutRunnable)
        super.onDestroy()
    }
}
