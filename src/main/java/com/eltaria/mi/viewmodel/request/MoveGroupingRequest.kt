package com.eltaria.mi.viewmodel.request

import com.eltaria.mi.network.getApiService

/**
 * 移动分组
 */
suspend fun MoveGroupingRequest(groupId: String, userId: String) =
    getApiService().moveGrouping(groupId, userId)
