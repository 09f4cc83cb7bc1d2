/*
 * Parcelable id and name pair with a mutable selection flag, using Parcelize.
 */
package com.eltaria.mi.module.start.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommonInfoModel(var id: String, var name: String, var select: Boolean):Parcelable
