/*
 * Hand-written Parcelable for a counted GoodsInfo entry with two string ids, also implementing
 * KeyBoardInfo. writeToParcel and the Parcel constructor must use the same field order (count,
 * goodsInfo, id, userid), and CREATOR rebuilds instances through that constructor.
 */
package com.eltaria.mi.data.model

import android.os.Parcel
import android.os.Parcelable

data class BagGiftInfo(
    var count: Int = 0,
    var goodsInfo: GoodsInfo? = null,
    var id: String? = "",
    var userid: String? = ""
) : KeyBoardInfo, Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readParcelable(GoodsInfo::class.java.classLoader),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(count)
        parcel.writeParcelable(goodsInfo, flags)
        parcel.writeString(id)
        parcel.writeString(userid)
    }

    override fun describeContents(): Int {
        // Zero means the contents hold no file descriptors.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BagGiftInfo> {
        override fun createFromParcel(parcel: Parcel): BagGiftInfo {
            return BagGiftInfo(parcel)
        }

        override fun newArray(size: Int): Array<BagGiftInfo?> {
            return arrayOfNulls(size)
        }
    }

}
