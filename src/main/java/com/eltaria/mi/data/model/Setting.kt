/*
 * Carries account settings and profile attributes as one immutable value that Parcelize lets
 * Android pass between components.
 */
package com.eltaria.mi.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * All twenty fields are non-null and have no defaults, so every value must be supplied when
 * constructing an instance.
 */
@Parcelize
data class Setting(
    val allowChatRoomCount: Int,
    val cohabitation: String,
    val enableGameCoinWithdraw: Boolean,
    val enableassistant: Boolean,
    val engagement: String,
    val friendapplymode: String,
    val friendonlinenotify: Boolean,
    val gameCoinWithdrawRatio: Double,
    val hascar: String,
    val mute: Boolean,
    val receiveFundsTranLimit:Double,
    val height: String,
    val weight: String,
    val bodyType: String,
    val charmPart: String,
    val annualIncome: String,
    val education: String,
    val affectiveState: String,
    val inhabitingInfo: String,
    val profession: String
) : Parcelable
