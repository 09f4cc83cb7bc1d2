/*
 * When the device is offline, the request is rewritten to FORCE_CACHE so OkHttp answers only from
 * its cache. The response headers are rewritten to accept entries up to day days stale. Online
 * requests and responses pass through unchanged.
 */
package com.ixnonix.common.network.interceptor

import android.content.Context
import android.net.ConnectivityManager
import com.ixnonix.common.base.appContext
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 缓存拦截器：没有网络时只从缓存读取，并允许使用 day 天内的过期缓存
 * @param day 无网络时缓存的有效天数
 */
class CacheInterceptor(var day: Int = 7) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val online = isNetworkAvailable()
        if (!online) {
            request = request.newBuilder()
                .cacheControl(CacheControl.FORCE_CACHE)
                .build()
        }
        // Offline with nothing cached, OkHttp returns a 504 response instead of throwing.
        val response = chain.proceed(request)
        if (!online) {
            // Example: a day value of 7 gives 604800 seconds.
            val maxStale = 60 * 60 * 24 * day
            return response.newBuilder()
                .removeHeader("Pragma")
                .header("Cache-Control", "public, only-if-cached, max-stale=$maxStale")
                .build()
        }
        return response
    }

    @Suppress("DEPRECATION")
    private fun isNetworkAvailable(): Boolean {
        return try {
            val manager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            // Without a ConnectivityManager (or without permission to ask) the request goes out
            // normally rather than being forced onto the cache.
            manager?.activeNetworkInfo?.isConnected ?: (manager == null)
        } catch (e: SecurityException) {
            true
        }
    }
}
