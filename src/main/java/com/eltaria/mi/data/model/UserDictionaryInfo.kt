/*
 * Models a selectable option that can nest child options of the same type, passed between Android
 * components as a Parcel. The secondary constructor reads fields in the same order that
 * writeToParcel writes them. CREATOR rebuilds each instance, children included, through that
 * constructor.
 */
package com.eltaria.mi.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 用户大小选择
 *
 * @property label String
 * @property multiple Boolean
 * @property datatype String?
 * @property value String
 * @property children List<UserDictionaryInfo>?
 * @property isSelect Boolean
 * @constructor
 */
data class UserDictionaryInfo(
    var label: String,
    var multiple: Boolean,
    var datatype: String?,
    var value: String,
    var children: List<UserDictionaryInfo>?,
    var isSelect: Boolean,
) : Parcelable {
    /**
     * A null label or value read here becomes the text "null" through the string template. Any
     * nonzero byte reads as true.
     */
    constructor(parcel: Parcel) : this(
        "${parcel.readString()}",
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        "${parcel.readString()}",
        parcel.createTypedArrayList(CREATOR),
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeByte(if (multiple) 1 else 0)
        parcel.writeString(datatype)
        parcel.writeString(value)
        // A null list makes createTypedArrayList return null. Each child is written through its
        // own writeToParcel.
        parcel.writeTypedList(children)
        parcel.writeByte(if (isSelect) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserDictionaryInfo> {
        override fun createFromParcel(parcel: Parcel): UserDictionaryInfo {
            return UserDictionaryInfo(parcel)
        }

        override fun newArray(size: Int): Array<UserDictionaryInfo?> {
            return arrayOfNulls(size)
        }
    }

}
