package com.eltaria.mi.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One receiver row of the send-gift panel. id -1 marks the "select all" row, whose userInfo is
 * null; select is whether the row is ticked.
 */
@Parcelize
data class SendUserInfo(
    var id: Int = 0,
    var userInfo: UserInfo? = null,
    var select: Boolean = false
) : Parcelable
