/*
 * Describes one grade: min and max bounds, vip level, gain ratio, withdrawal coin limits, star
 * count and price strings.
 */
package com.eltaria.mi.module.mine.model

data class IntegralGradeInfo(
    val gainratio: Double = 0.0,
    var id: Int = 0,
    val min: Int = 0,
    val max: Int = 0,
    val desc: String = "",
    val viplevel: Int = 0,
    val maxWithdrawCoin: Int = 0,
    val minWithdrawCoin: Int = 0,
    val star: Int = 0,
    val videoPrices: String? = "",
    val voicePrices: String? = "",
)
