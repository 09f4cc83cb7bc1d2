/*
 * Parcelable holder for an id, a minutecount, a list of Ints in minutes and rptdate, rebuilt
 * through the Parcel constructor by CREATOR.
 */
package com.eltaria.mi.module.mine.model

import android.os.Parcel
import android.os.Parcelable

data class DurationInfo(
    var id: String? = "",
    var minutecount: Long = 0,
    var minutes: MutableList<Int>? = null,
    var rptdate: String? = "",
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readLong(),
        TODO("minutes"),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeLong(minutecount)
        parcel.writeString(rptdate)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The static factory Android uses to rebuild DurationInfo values and typed arrays from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<DurationInfo> {
        override fun createFromParcel(parcel: Parcel): DurationInfo {
            return DurationInfo(parcel)
        }

        override fun newArray(size: Int): Array<DurationInfo?> {
            return arrayOfNulls(size)
        }
    }
}
