/*
 * Holds at most one loaded app-open ad in this singleton and shows it full screen, telling the
 * caller through the listener when the flow ends. loadAd starts one request at a time; on success
 * it shows the ad at once only if showAdReady is still true, and clearShowAdReady can turn that
 * off while the request is in flight. showAdIfAvailable attaches a callback that, on dismissal or
 * show failure, clears the ad and isShowing and then calls onAdComplete, so a later loadAd can
 * fetch a fresh ad. dismissAd runs that same callback by hand.
 */
package com.eltaria.mi.module.ad

import android.app.Activity
import com.eltaria.mi.constant.CommConstants
import com.eltaria.mi.module.ad.interfa.OnShowAdCompleteListener
import com.eltaria.mi.util.CacheUtil
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.ixnonix.common.util.LogUtils
import com.ixnonix.common.util.TimeUtil

object AppOpenAdManager {
    /** Check AD availability */
    val isAdAvailable: Boolean
        get() = appOpenAd != null

    /** Set AppOpen State */
    private var showAdReady = false

    /** Loaded app open ad */
    private var appOpenAd: AppOpenAd? = null

    /** Loading Mark */
    private var isLoading = false

    /** Displaying Mark */
    var isShowing = false

    /** Ad Unit ID */
    const val AD_UNIT_ID = "ca-app-pub-3940256099942544/3419835294"

    /**
     * Load the Ad
     */
    fun loadAd(context: Activity, onShowAdCompleteListener: OnShowAdCompleteListener, isShowAd: Boolean) {
        // Existing ad
        if (isAdAvailable || isLoading) {
            // Returning here skips the listener, so a caller waiting on onAdComplete hears nothing
            // while an ad is already held or a load is running.
            return
        }
        // Stored on the object rather than captured, so a clearShowAdReady call before the load
        // finishes cancels the automatic show.
        showAdReady = isShowAd
        isLoading = true
        val request: AdRequest = AdRequest.Builder().build()
        AppOpenAd.load(
            context,
            "YOUR_APP_OPEN_AD_UNIT_ID",
            request,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    isLoading = false
                    // The time is saved on failure as well, and the listener completes so the
                    // caller is not left waiting.
                    CacheUtil.saveLong(CommConstants.SHOW_AD_TIME, TimeUtil.getCurrentTimeMillis())
                    onShowAdCompleteListener.onAdComplete()
                }

                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                    isLoading = false
                    // When false, the loaded ad is only kept for a later showAdIfAvailable call.
                    if (showAdReady) {
                        showAdIfAvailable(context, onShowAdCompleteListener)
                        CacheUtil.saveLong(CommConstants.SHOW_AD_TIME, TimeUtil.getCurrentTimeMillis())
                    }
                }
            }
        )
    }

    /**
     * 展示app open ad
     */
    fun showAdIfAvailable(activity: Activity, onShowAdCompleteListener: OnShowAdCompleteListener) {
        if (isShowing) {
            LogUtils.debugInfo("The app open ad is already showing.")
            return
        }

        // With no ad, the caller is released at once through onAdComplete.
        if (!isAdAvailable) {
            LogUtils.debugInfo("The app open ad is not ready yet.")
            onShowAdCompleteListener.onAdComplete()
            return
        }
        appOpenAd?.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                LogUtils.debugInfo("Ad dismissed fullscreen content.")
                // Clearing the ad makes isAdAvailable false again, which lets the next loadAd
                // request a new one.
                appOpenAd = null
                isShowing = false
                onShowAdCompleteListener.onAdComplete()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                LogUtils.debugInfo(adError.message)
                appOpenAd = null
                isShowing = false
                onShowAdCompleteListener.onAdComplete()
            }

            override fun onAdShowedFullScreenContent() {
                LogUtils.debugInfo("Ad showed fullscreen content.")
                // onAdClosed fires when the ad appears; onAdComplete comes later, from dismissal
                // or show failure.
                onShowAdCompleteListener.onAdClosed()
            }

        })
        // Set before show, so a second call during display stops at the isShowing check.
        isShowing = true
        appOpenAd?.show(activity)
    }

    fun clearShowAdReady(){
        showAdReady =false
    }

    /**
     * Close app open ad
     */
    fun dismissAd() {
        // Does nothing if no ad or callback is set; otherwise it only runs the callback's code,
        // which clears state and calls onAdComplete.
        appOpenAd?.fullScreenContentCallback?.onAdDismissedFullScreenContent()
    }
}
