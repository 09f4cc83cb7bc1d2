/*
 * Carries three optional strings across a Parcel with hand-written Parcelable code. writeToParcel
 * and the Parcel constructor must keep the same field order.
 */
package com.eltaria.mi.module.start.model

import android.os.Parcel
import android.os.Parcelable

class QuickPhoneNumModel(
    var action: String? = "",
    var phonenum: String? = "",
    var verifycode: String? = ""
) : Parcelable {

    /**
     * Reads the fields in the order they were written. A null that was written comes back as null,
     * not as the empty default.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(action)
        parcel.writeString(phonenum)
        parcel.writeString(verifycode)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable needs a static CREATOR to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<QuickPhoneNumModel> {
        override fun createFromParcel(parcel: Parcel): QuickPhoneNumModel {
            return QuickPhoneNumModel(parcel)
        }

        override fun newArray(size: Int): Array<QuickPhoneNumModel?> {
            return arrayOfNulls(size)
        }
    }


}
