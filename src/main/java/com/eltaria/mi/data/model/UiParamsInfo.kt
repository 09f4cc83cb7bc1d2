/*
 * Carries a tag's display settings: Int flags, page size, column count and a nullable banner URL.
 */
package com.eltaria.mi.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UiParamsInfo(
    val pagesize: Int,
    val column: Int,
    val showPlayVideo: Int,
    val showOnline: Int,
    val showDistance: Int,
    val showTrueFace: Int,
    val showOptimization: Int,
    val showFreeTime: Int,
    val showLock: Int,
    val showRealName: Int,
    val showCallUp : Int,
    val newToday: Int,
    val bannerUrl: String?,
    val isBlur: Int
) : Parcelable
