package com.eltaria.mi.viewmodel.request

import com.eltaria.mi.network.getApiService

/**
 * 获取其他用户资料
 */
suspend fun OtherUserInfoRequest(userId: String) = getApiService().getOtherUserInfo(userId)
