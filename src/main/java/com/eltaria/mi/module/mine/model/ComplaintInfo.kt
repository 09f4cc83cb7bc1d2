/*
 * Parcelable complaint record with text fields and an optional nested UserInfo. writeToParcel and
 * the Parcel constructor must handle the fields in the same order, and CREATOR ties them together
 * for Android.
 */
package com.eltaria.mi.module.mine.model

import android.os.Parcel
import android.os.Parcelable
import com.eltaria.mi.data.model.UserInfo

data class ComplaintInfo(
    var createdDate: String? = "",
    var id: String? = "",
    var reason: String? = "",
    var reasonCatalog: String? = "",
    var status: String? = "",
    var targetUser: UserInfo? = null
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them; reordering either side
     * would shift every later value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(UserInfo::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createdDate)
        parcel.writeString(id)
        parcel.writeString(reason)
        parcel.writeString(reasonCatalog)
        parcel.writeString(status)
        // A null targetUser is written as a null marker and read back as null.
        parcel.writeParcelable(targetUser, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ComplaintInfo> {
        override fun createFromParcel(parcel: Parcel): ComplaintInfo {
            return ComplaintInfo(parcel)
        }

        override fun newArray(size: Int): Array<ComplaintInfo?> {
            return arrayOfNulls(size)
        }
    }
}
