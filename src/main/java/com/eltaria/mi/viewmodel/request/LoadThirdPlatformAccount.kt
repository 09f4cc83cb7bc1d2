package com.eltaria.mi.viewmodel.request

import com.eltaria.mi.data.model.ThirdPlatformAccountInfo
import com.eltaria.mi.network.apiService
import com.eltaria.mi.data.model.ApiResponse

/**
 * 加载第三方平台账户信息
 * @param userId 用户ID，用于标识需要加载第三方平台账户信息的用户
 * @return 返回一个BaseResponse对象，包含第三方平台账户信息
 */
suspend fun loadThirdPlatformAccount(userId: String): ApiResponse<ThirdPlatformAccountInfo>? {
    // 发起请求以获取第三方平台账户信息
    return apiService.extInfo(userId)
}
