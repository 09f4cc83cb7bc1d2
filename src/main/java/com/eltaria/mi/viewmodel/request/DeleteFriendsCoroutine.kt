package com.eltaria.mi.viewmodel.request

import com.eltaria.mi.network.apiService
import com.ixnonix.common.network.BaseResponse

/**
 * Returns the response unchanged; exceptions from apiService propagate to the caller.
 */
internal suspend fun DeleteFriendsCoroutine(userId: String): BaseResponse<String> =
    apiService.deleteFriends(userId)
