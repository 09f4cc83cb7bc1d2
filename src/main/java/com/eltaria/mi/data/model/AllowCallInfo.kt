/*
 * Session id plus optional virtual video and voice call values.
 */
package com.eltaria.mi.data.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code.
 */
@Parcelize
data class AllowCallInfo(val sessionid: String,
                         var virtualCallVideo : String? = null,
                         var virtualCallVoice : String? = null) : Parcelable
