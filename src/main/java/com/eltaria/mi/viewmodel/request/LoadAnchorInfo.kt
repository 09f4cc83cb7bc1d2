package com.eltaria.mi.viewmodel.request

import com.eltaria.mi.data.model.UserInfo
import com.eltaria.mi.network.apiService
import com.ixnonix.common.network.BaseResponse

/**
 * userId is forwarded unchecked; any validation must happen before this call.
 */
suspend fun loadAnchorInfo(userId: String): BaseResponse<UserInfo> = apiService.anchorInfo(userId)
