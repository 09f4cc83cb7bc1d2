/*
 * Supplies BaseNetworkApi's builder hooks for a second client that matches NetworkApi with three
 * differences. NewCommonInterceptor replaces CommonInterceptor, no translation-host rewrite is
 * installed, and the disk cache lives in its own directory. Interceptors run in the order added,
 * so LogInterceptor sees each request after NewCommonInterceptor and CacheInterceptor have run.
 * INSTANCE is a separate lazily created singleton, so this client holds its own cookie jar and
 * cache objects.
 */
package com.eltaria.mi.network

import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.google.gson.GsonBuilder
import com.ixnonix.common.base.appContext
import com.ixnonix.common.network.BaseNetworkApi
import com.ixnonix.common.network.interceptor.CacheInterceptor
import com.ixnonix.common.network.interceptor.logging.LogInterceptor

import java.io.File
import java.util.concurrent.TimeUnit

import okhttp3.Cache
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

open class NetworkApiNew : BaseNetworkApi() {

    /**
     * Cookie持久化
     */
    private val cookieJar: PersistentCookieJar by lazy {
        // A separate jar object from NetworkApi's, created when this configuration first builds
        // its client.
        PersistentCookieJar(
            SetCookieCache(),
            SharedPrefsCookiePersistor(appContext)
        )
    }

    /**
     * 重写OkHttp配置
     */
    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        // 10 MiB (10,485,760 bytes) under cacheDir/lang_cache_new, a directory separate from the
        // one NetworkApi uses.
        builder.cache(
            Cache(
                File(appContext.cacheDir, "lang_cache_new"),
                (10240 * 1024).toLong()
            )
        )
        builder.cookieJar(cookieJar)
        builder.addInterceptor(NewCommonInterceptor())
        builder.addInterceptor(CacheInterceptor())
        builder.addInterceptor(LogInterceptor())
        // Each limit is 15 seconds; a connect, read or write that stalls longer fails the call
        // with an IOException.
        builder.connectTimeout(15, TimeUnit.SECONDS)
        builder.readTimeout(15, TimeUnit.SECONDS)
        builder.writeTimeout(15, TimeUnit.SECONDS)
        return builder
    }

    /**
     * 重写Retrofit配置
     */
    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        builder.addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
        return builder
    }

    companion object {
        /**
         * Synchronized lazy initialization creates exactly one NetworkApiNew, even when several
         * threads reach it at once.
         */
        val INSTANCE by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NetworkApiNew() }
    }
}
