/*
 * Keeps a queue of native ads, filled by a loader built once in initPool and drained with pollAd.
 * initPool must run before requestAds, which dereferences the loader with !! and throws otherwise.
 * Each delivered ad is queued before the listener is notified, so the listener can check getSize
 * or poll right away. Video ads start unmuted with custom controls, and AdChoices sits top right.
 */
package com.eltaria.mi.module.ad

import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import java.util.concurrent.LinkedBlockingQueue

object NativeAdsPool {
    /** Ad Unit ID */
     const val AD_UNIT_ID ="ca-app-pub-3940256099942544/7342230711"

    private var adLoader: AdLoader? = null

    private var pool: LinkedBlockingQueue<NativeAd> = LinkedBlockingQueue()

    fun initPool(context: Context, listener: OnPoolRefreshedListener) {
        // Runs on every initPool call, along with rebuilding the loader.
        MobileAds.initialize(context)
        val builder = AdLoader.Builder(context, "YOUR_NATIVE_AD_UNIT_ID")
        val videoOptions = VideoOptions.Builder().setStartMuted(false).setCustomControlsRequested(true).build()
        val adOptions =
            NativeAdOptions.Builder().setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).setVideoOptions(videoOptions).build()
        builder.withNativeAdOptions(adOptions)
        builder.forNativeAd { nativeAd ->
            addAd(nativeAd)
            listener.onPoolRefreshed()
        }
        builder.withAdListener(
            object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // A failed load does not call the listener, so nothing signals the missing ad.
                    loadAdError.toString()
                }
            })
        adLoader = builder.build()
    }

    fun addAd(ad: NativeAd) {
        // The queue is unbounded, so add does not block or fail for lack of capacity.
        pool.add(ad)
    }

    fun getSize(): Int {
        return pool.size
    }

    fun pollAd(): NativeAd? {
        // Returns null on an empty pool rather than waiting for an ad.
        return pool.poll()
    }
    
    fun requestAds(numberOfAds: Int) {
        // Each of the numberOfAds ads arrives separately through the forNativeAd block in
        // initPool.
        adLoader!!.loadAds(AdRequest.Builder().build(), numberOfAds)
    }

    interface OnPoolRefreshedListener {
        fun onPoolRefreshed()
    }
}
