/*
 * Suspends on apiService.buyAlbums for the album id and returns its nullable response unchanged.
 */
package com.eltaria.mi.viewmodel.request

import com.eltaria.mi.network.apiService
import com.eltaria.mi.data.model.ApiResponse

internal suspend fun BuyAlbumsCoroutine(albumId: Long): ApiResponse<String>? =
    apiService.buyAlbums(albumId)
