package com.eltaria.mi.viewmodel.request

import com.eltaria.mi.network.getApiService

/**
 * 按照用户id拉黑
 */
suspend fun BlackUserRequest(userId: String) = getApiService().black(userId)
