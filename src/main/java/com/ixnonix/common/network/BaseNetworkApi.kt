/*
 * getApi builds a Retrofit service for a base URL from two subclass hooks: setHttpClientBuilder
 * configures the OkHttp client and setRetrofitBuilder the Retrofit builder. okHttpClient is a
 * getter, so each getApi call builds a new client.
 */
package com.ixnonix.common.network

import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * 网络请求构建器基类：子类通过 setHttpClientBuilder / setRetrofitBuilder 配置 OkHttp 和 Retrofit
 */
abstract class BaseNetworkApi {

    fun <T> getApi(serviceClass: Class<T>, baseUrl: String): T {
        val retrofitBuilder = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
        return setRetrofitBuilder(retrofitBuilder).build().create(serviceClass)
    }

    /**
     * 实现重写父类的setHttpClientBuilder方法，
     * 在这里可以添加拦截器，可以对 OkHttpClient.Builder 做任意操作
     */
    abstract fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder

    /**
     * 实现重写父类的setRetrofitBuilder方法，
     * 在这里可以对Retrofit.Builder做任意操作，比如添加GSON解析器，Protocol
     */
    abstract fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder

    /**
     * 配置http
     */
    private val okHttpClient: OkHttpClient
        get() = setHttpClientBuilder(OkHttpClient.Builder()).build()
}
