/*
 * Sends the AddLivesInfo through apiService.establishAlbums and returns the nullable response
 * carrying an AlbumInfo, with no handling of its own.
 */
package com.eltaria.mi.viewmodel.request

import com.eltaria.mi.data.model.AddLivesInfo
import com.eltaria.mi.module.mine.model.AlbumInfo
import com.eltaria.mi.network.apiService
import com.eltaria.mi.data.model.ApiResponse

internal suspend fun EstablishAlbumsCoroutine(addLivesInfo: AddLivesInfo): ApiResponse<AlbumInfo>? =
    apiService.establishAlbums(addLivesInfo)
