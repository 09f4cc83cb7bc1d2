/*
 * An image record with an id, a nullable url, a blur flag and a type, usable as a multi-type list
 * item and as a Parcelable. itemTe supplies the adapter's view type. The hand-written Parcel code
 * writes the five fields in a fixed order, and the secondary constructor reads them back in that
 * same order.
 */
package com.eltaria.mi.data.model

import android.os.Parcel
import android.os.Parcelable

import com.chad.library.adapter.base.entity.MultiItemEntity

data class CommonImageInfo(val id: Long, val url: String?, val isblur: Int, val type: Int,
                           val itemTe: Int) : MultiItemEntity, Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()) {
    }

    override val itemType: Int get() {
        return itemTe
    }

    /**
     * The write order must match the constructor's reads: a long, a string, then three ints.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(url)
        parcel.writeInt(isblur)
        parcel.writeInt(type)
        parcel.writeInt(itemTe)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CommonImageInfo> {
        override fun createFromParcel(parcel: Parcel): CommonImageInfo {
            return CommonImageInfo(parcel)
        }

        override fun newArray(size: Int): Array<CommonImageInfo?> {
            return arrayOfNulls(size)
        }
    }

}
