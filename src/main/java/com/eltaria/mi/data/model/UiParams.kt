/*
 * Mutable bundle of strings, limits and flags where every field has a default, so UiParams() needs
 * no arguments; nullable strings start empty.
 */
package com.eltaria.mi.data.model

data class UiParams(
    var hiddenAnchorRankCoin: String? = "",
    var hiddenNewYuanba: String? = "",
    var hiddenYuanba: String? = "",
    var hiddenUserRankCoin: String? = "",
    var showMessgae: String? = "",
    var minValidCount: Int =2,
    var maxValidCount: Int =2,
    var useOld:Boolean =false,
    var isReckonCount:Boolean =false,
    var minTimeClear:Int =12,
    var maxTimeClear:Int =24
)
