package com.eltaria.mi.viewmodel.request

import com.eltaria.mi.network.getApiService
import okhttp3.MultipartBody

/**
 * 上传背景图
 */
suspend fun BackgroundImageUploadRequest(part: MultipartBody.Part) =
    getApiService().backgroundImage(part)
