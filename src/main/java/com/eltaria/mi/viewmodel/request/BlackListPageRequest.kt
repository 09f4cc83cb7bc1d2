package com.eltaria.mi.viewmodel.request

import com.eltaria.mi.network.getApiService

/**
 * 黑名单分页请求
 */
suspend fun BlackListPageRequest(page: Int,size: Int) = getApiService().getMyBlackList(page,size)
