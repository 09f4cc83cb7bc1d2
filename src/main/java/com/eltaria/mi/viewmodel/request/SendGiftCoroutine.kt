/*
 * Sends a gift by passing the goods id and the request to apiService.sendGift, returning its
 * nullable DirectGiveInfo response.
 */
package com.eltaria.mi.viewmodel.request

import com.eltaria.mi.data.model.DirectGiveInfo
import com.eltaria.mi.data.model.GoodsInfo
import com.eltaria.mi.data.model.SendGiftInfoRequest
import com.eltaria.mi.network.apiService
import com.eltaria.mi.data.model.ApiResponse

internal suspend fun SendGiftCoroutine(
    goodsInfo: GoodsInfo,
    request: SendGiftInfoRequest
): ApiResponse<DirectGiveInfo>? =
    apiService.sendGift(goodsInfo.id!!, request)
