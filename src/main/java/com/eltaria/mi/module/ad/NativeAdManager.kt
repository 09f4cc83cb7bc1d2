/*
 * Requests up to three native ads in one call and keeps every delivered ad in a list. It also
 * remembers the latest ad for destroyAd, and records the time of each arrival under
 * NATIVE_AD_TIME.
 */
package com.eltaria.mi.module.ad

import android.content.Context
import com.eltaria.mi.constant.CommConstants
import com.eltaria.mi.util.CacheUtil
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.ixnonix.common.util.TimeUtil
import java.util.LinkedList

object NativeAdManager {
    /**
     * This object adds to the list on each delivered ad and never removes entries.
     */
    var ads: LinkedList<NativeAd> = LinkedList()

    fun destroyAd(){
        // Only the most recent ad is destroyed; earlier ads in the list are untouched, and the
        // reference is kept.
        nativeAd?.destroy()
    }

    private var nativeAd: NativeAd? = null

    fun loadNativeAd(context: Context) {
        val adLoader: AdLoader = AdLoader.Builder(context, "YOUR_NATIVE_AD_UNIT_ID")
            .forNativeAd { ad ->
                nativeAd = ad
                ads.add(ad)
                CacheUtil.saveLong(CommConstants.NATIVE_AD_TIME, TimeUtil.getCurrentTimeMillis())
            }
            .withAdListener(
                object : AdListener() {
                    // Failures are ignored here: no timestamp is written and no retry is made.
                    override fun onAdFailedToLoad(adError: LoadAdError) {

                    }
                })
            .withNativeAdOptions(
                NativeAdOptions.Builder()
                    .build()
            )
            .build()
        // With a count of 3, the forNativeAd block may run up to three times, once per delivered
        // ad.
        adLoader.loadAds(AdRequest.Builder().build(), 3)
    }
}
