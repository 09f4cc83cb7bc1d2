/*
 * Fetches anchor information for a user by suspending on apiService.anchorInfo, returning a
 * nullable ApiResponse as is.
 */
package com.eltaria.mi.viewmodel.request

import com.eltaria.mi.data.model.UserInfo
import com.eltaria.mi.network.apiService
import com.eltaria.mi.data.model.ApiResponse

suspend fun loadAnchorInfo(userId: String): ApiResponse<UserInfo>? = apiService.anchorInfo(userId)
