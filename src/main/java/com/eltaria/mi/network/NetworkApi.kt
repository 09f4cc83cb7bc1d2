/*
 * Supplies the OkHttp and Retrofit builder hooks of BaseNetworkApi for the main API. It sets up a
 * disk cache, persistent cookies, 15-second connect, read and write timeouts, and a Gson
 * converter. Application interceptors run in the order added. A request aimed at the translation
 * host is redirected first, then decorated by CommonInterceptor, then passed through
 * CacheInterceptor and finally LogInterceptor. INSTANCE is a single lazily created, synchronized
 * instance per process.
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
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

open class NetworkApi : BaseNetworkApi() {

    /**
     * Cookie持久化
     */
    private val cookieJar: PersistentCookieJar by lazy {
        // Cookies are cached in memory and persisted through SharedPreferences from appContext.
        // The lazy delegate defers creating them until the client is first configured.
        PersistentCookieJar(
            SetCookieCache(),
            SharedPrefsCookiePersistor(appContext)
        )
    }

    /**
     * 重写OkHttp配置
     */
    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        // 10240 * 1024 = 10,485,760 bytes (10 MiB) under cacheDir/lang_cache.
        builder.cache(
            Cache(
                File(appContext.cacheDir, "lang_cache"),
                (10240 * 1024).toLong()
            )
        )
        builder.cookieJar(cookieJar)
        // 翻译接口写在 ApiService 注解里的完整地址；系统属性 translate.base.url 可把它的协议、主机和端口指向别处（默认即原地址）
        builder.addInterceptor { chain ->
            val target = System.getProperty("translate.base.url", "https://aip.baidubce.com/")!!.toHttpUrl()
            val request = chain.request()
            if (request.url.host != "aip.baidubce.com") chain.proceed(request)
            else chain.proceed(request.newBuilder().url(request.url.newBuilder().scheme(target.scheme).host(target.host).port(target.port).build()).build())
        }
        builder.addInterceptor(CommonInterceptor())
        builder.addInterceptor(CacheInterceptor())
        builder.addInterceptor(LogInterceptor())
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
        val INSTANCE by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NetworkApi() }
    }
}
