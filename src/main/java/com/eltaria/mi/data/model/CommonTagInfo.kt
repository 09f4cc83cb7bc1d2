/*
 * Wraps a UserInfo and an optional NativeAd as one row of a multi-type list, whose view type is
 * whichever ITEM_TYPE constant the caller stores in iType.
 */
package com.eltaria.mi.data.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.android.gms.ads.nativead.NativeAd

data class CommonTagInfo(
    var userInfo: UserInfo,
    var iType: Int,
    var nativeAd: NativeAd?
) : MultiItemEntity {


    companion object {
        const val ITEM_TYPE_YOU = 0
        const val ITEM_TYPE_SAME = 1
        const val ITEM_TYPE_AD = 2
        const val ITEM_TYPE_ROOM = 3
        const val ITEM_TYPE_TWO_IMAGE = 4
        const val ITEM_TYPE_BIG_IMAGE = 5
        const val ITEM_TYPE_NEW_TODAY = 6
        const val ITEM_TYPE_FREE_CHAT = 7//免费聊天
        const val ITEM_TYPE_ADVERTISEMENT = 8//广告
    }

    /**
     * Reads iType on every access, so reassigning iType changes the row's view type.
     */
    override val itemType: Int get() {
        return iType
    }

}
