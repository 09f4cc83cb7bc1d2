package com.eltaria.mi.viewmodel.request

import com.eltaria.mi.data.model.UserInfoRequestBean
import com.eltaria.mi.network.apiService
import com.eltaria.mi.data.model.ApiResponse

/**
 * 更新好友设置请求函数
 * 该函数用于向服务器发送更新好友设置的请求
 *
 * @param userId 用户ID，用于标识需要更新设置的用户
 * @param settingRequest 好友设置请求数据对象
 * @return 返回一个BaseResponse对象，表示更新请求的响应结果
 */
suspend fun updateFriendSettingRequest(
    userId: String,
    settingRequest: UserInfoRequestBean
): ApiResponse<String>? {
    // 调用API服务的friendSetting方法，向服务器发送更新好友设置的请求
    return apiService.friendSetting(userId, settingRequest)
}
