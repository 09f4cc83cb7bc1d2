/*
 * Holds one name string each for coin, diamond, gamecoin and point.
 */
package com.eltaria.mi.data.model

data class CurrencyName(
    val coin: String,
    val diamond: String,
    val gamecoin: String,
    val point: String
)
