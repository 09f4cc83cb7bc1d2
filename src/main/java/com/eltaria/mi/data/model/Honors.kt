/*
 * Parcelable holder of a single Long id, for passing through Bundles.
 */
package com.eltaria.mi.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Honors(
    val id:Long
) : Parcelable
