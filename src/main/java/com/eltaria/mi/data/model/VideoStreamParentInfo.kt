/*
 * Pairs a video record with a row type and an optional native ad, so one multi-type list can hold
 * both videos and ads.
 */
package com.eltaria.mi.data.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.android.gms.ads.nativead.NativeAd

data class VideoStreamParentInfo constructor(
    var videoStreamInfo :com.eltaria.mi.data.model.VideoStreamInfo,//视频
    var iType: Int,
    var nativeAd: NativeAd?):MultiItemEntity
{
    // Read from iType on every access, so reassigning iType changes the row type.
    override val itemType: Int get() {
        return iType
    }

    companion object{
        const val ITEM_TYPE_VIDEO = 17//视频
        const val ITEM_TYPE_AD = 18//广告
    }

}
