package com.eltaria.mi.viewmodel.request

import com.eltaria.mi.network.getApiService

/**
 * 其他用户的图集列表请求
 */
suspend fun UserAlbumsPageRequest(userId: String,page: Int,size: Int) =
    getApiService().getUserAlbums(userId,page,size)
