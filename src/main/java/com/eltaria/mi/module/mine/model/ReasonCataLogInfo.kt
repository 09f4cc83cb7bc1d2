/*
 * Carries one reason entry with its catalog, id, text, sort number and a selection flag, and can
 * be passed through a Parcel. The Parcel constructor must read fields in exactly the order
 * writeToParcel writes them.
 */
package com.eltaria.mi.module.mine.model

import android.os.Parcel
import android.os.Parcelable

data class ReasonCataLogInfo(
    var catalog: String? = "",
    var id: String? = "",
    var reason: String? = "",
    var sortnum: String? = "",
    var select: Boolean = false, // 选中 1，反选 0
) : Parcelable {
    /**
     * Reads four strings and then one byte; any nonzero byte means selected.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(catalog)
        parcel.writeString(id)
        parcel.writeString(reason)
        parcel.writeString(sortnum)
        // The Boolean is sent as a byte: 1 when selected, 0 otherwise.
        parcel.writeByte(if (select) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReasonCataLogInfo> {
        override fun createFromParcel(parcel: Parcel): ReasonCataLogInfo {
            return ReasonCataLogInfo(parcel)
        }

        override fun newArray(size: Int): Array<ReasonCataLogInfo?> {
            return arrayOfNulls(size)
        }
    }

}
