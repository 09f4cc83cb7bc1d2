@file:JvmName("NetworkApiKt")

package com.eltaria.mi.network

/**
 * Same base URL as newApiService; only the client configuration differs.
 */
val apiService: ApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(
        ApiService::class.java,
        "https://api.service.example/api/v2/"
    )
}

val newApiService: ApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApiNew.INSTANCE.getApi(
        ApiService::class.java,
        "https://api.service.example/api/v2/"
    )
}
