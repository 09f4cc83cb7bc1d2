/*
 * Lazily builds one ApiService from each network configuration. Both use the api.base.url system
 * property or the built-in default, read once on first access.
 */
@file:JvmName("NetworkApiKt")

package com.eltaria.mi.network

val apiService: ApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(
        ApiService::class.java,
        System.getProperty("api.base.url", "https://api.service.example/api/v2/")!!
    )
}

val newApiService: ApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApiNew.INSTANCE.getApi(
        ApiService::class.java,
        System.getProperty("api.base.url", "https://api.service.example/api/v2/")!!
    )
}

/**
 * JvmName avoids a JVM signature clash with the property getters, which already compile to
 * getApiService and getNewApiService.
 */
@JvmName("apiServiceOf") fun getApiService() = apiService
@JvmName("newApiServiceOf") fun getNewApiService() = newApiService
