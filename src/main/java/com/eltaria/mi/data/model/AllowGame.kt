/*
 * Parcelable wrapper for one game id, stored via AllowGameTypeConverter.
 */
package com.eltaria.mi.data.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AllowGame(
    val id: Long
) : Parcelable
