/*
 * Describes one tab with an optional parameter block, sorts by sortnum and writes itself to a
 * Parcel by hand, with CREATOR rebuilding instances in the same field order.
 */
package com.eltaria.mi.data.model

import android.os.Parcel
import android.os.Parcelable

data class UiTagInfo(
    val viewmode: String?,
    val key: String?,
    val title: String?,
    val url: String?,
    val sortnum: Int,
    val params: UiParamsInfo?
):Comparable<UiTagInfo>, Parcelable {
    /**
     * Reads fields in the exact order writeToParcel writes them; reordering either side misaligns
     * every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readParcelable(UiParamsInfo::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(viewmode)
        parcel.writeString(key)
        parcel.writeString(title)
        parcel.writeString(url)
        parcel.writeInt(sortnum)
        parcel.writeParcelable(params, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Orders ascending by sortnum only; for example 3 against 5 yields -1, and equal sortnums
     * yield 0 whatever the other fields hold.
     */
    override fun compareTo(other: UiTagInfo): Int {
        return if (this.sortnum > other.sortnum) {
            1
        }else if(this.sortnum == other.sortnum){
            0
        }else{
            -1
        }
    }

    companion object CREATOR : Parcelable.Creator<UiTagInfo> {
        override fun createFromParcel(parcel: Parcel): UiTagInfo {
            return UiTagInfo(parcel)
        }

        override fun newArray(size: Int): Array<UiTagInfo?> {
            return arrayOfNulls(size)
        }
    }
}
