/*
 * Holds three boolean sort flags as a Parcelable value that Android components can pass between
 * them.
 */
package com.eltaria.mi.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Sort(
    var empty: Boolean,
    var sorted: Boolean,
    var unsorted: Boolean
) : Parcelable
