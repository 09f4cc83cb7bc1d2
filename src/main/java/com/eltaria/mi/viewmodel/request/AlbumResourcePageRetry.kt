package com.eltaria.mi.viewmodel.request

import com.eltaria.mi.network.getApiService

/**
 * 图集资源分页
 */
suspend fun AlbumResourcePageRetry(
    albumId: Long,
    page: Int,
    size: Int,
    password: String?
) = getApiService().getAlbumsList(albumId, page, size, password)
