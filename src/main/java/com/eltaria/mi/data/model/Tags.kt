/*
 * Holds six nullable lists of tag strings, one per tag category, made Parcelable by the Parcelize
 * plugin so it can be passed between Android components.
 */
package com.eltaria.mi.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Tags(
    var liketag: ArrayList<String>?,
    val mytag: ArrayList<String>?,
    var gametag: ArrayList<String>?,
    var headertag: ArrayList<String>?,
    var sayhellotag: ArrayList<String>?,
    var videotag: ArrayList<String>?,

    ) : Parcelable
