/*
 * Holds message extras: a required start type, an optional bag gift, and two flags defaulting
 * false.
 */
package com.example.imlive.im.data

data class ExtendMessage(
    var startType: Int,
    var bagGiftInfo: BaseGoodInfo? = null,
    var isServer: Boolean = false,
    var isFreeCall: Boolean = false,
)
