/*
 * Loads a rewarded ad and shows it as soon as it loads, passing the caller's reward listener to
 * show. Only one ad reference is kept, and each load overwrites it.
 */
package com.eltaria.mi.module.ad

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.ixnonix.common.util.LogUtils

object RewardedAdManager {
    /**
     * 已加载的激励广告
     */
    private var rewardedAd: RewardedAd? = null
    /**
     * context is used for the request and activity for showing; there is no guard, so every call
     * issues a new request.
     */
    fun loadRewardAd(context: Context, activity: FragmentActivity, onUserEarnedRewardListener: OnUserEarnedRewardListener) {
        val request: AdRequest = AdRequest.Builder().build()
        RewardedAd.load(
            context,
            "YOUR_REWARDED_AD_UNIT_ID",
            request,
            object : RewardedAdLoadCallback() {
                // Clears the reference and logs, but the caller is not told the load failed.
                override fun onAdFailedToLoad(adError: LoadAdError) { rewardedAd = null
                    LogUtils.debugInfo(adError.toString())
                }

                override fun onAdLoaded(ad: RewardedAd) {
                    LogUtils.debugInfo("Ad was loaded.")
                    rewardedAd = ad
                    // The reference stays set after showing; only a later failed load clears it.
                    rewardedAd?.show(activity, onUserEarnedRewardListener)
                }
            }
        )
    }
}
