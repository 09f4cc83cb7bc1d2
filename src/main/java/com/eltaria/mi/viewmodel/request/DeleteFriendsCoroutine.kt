/*
 * Passes the user id to apiService.deleteFriends and returns its nullable string response
 * unchanged.
 */
package com.eltaria.mi.viewmodel.request

import com.eltaria.mi.network.apiService
import com.eltaria.mi.data.model.ApiResponse

internal suspend fun DeleteFriendsCoroutine(userId: String): ApiResponse<String>? =
    apiService.deleteFriends(userId)
