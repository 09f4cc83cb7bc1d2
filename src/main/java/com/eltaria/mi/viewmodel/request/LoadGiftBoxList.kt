package com.eltaria.mi.viewmodel.request

import com.eltaria.mi.data.model.GiftGoodsBoxInfo
import com.eltaria.mi.network.apiService
import com.eltaria.mi.data.model.ApiResponse

/**
 * 加载礼品盒列表
 *
 * 本函数通过API服务异步获取指定用户ID的所有礼品盒信息
 *
 * @param userId 用户ID，用于标识需要获取礼品盒信息的用户
 * @return 返回一个BaseResponse<ArrayList<GiftGoodsBoxInfo>>对象，包含礼品盒信息列表
 */
suspend fun loadGiftBoxList(userId: String): ApiResponse<ArrayList<GiftGoodsBoxInfo>>? = apiService.getGiftBoxAll(userId)
