/*
 * Holds balance, usable, frozen and ratio amounts; only balance is nullable.
 */
package com.eltaria.mi.data.model

data class CurrencyBalanceInfo(
    var balance: Double? = 0.0,
    var canUse: Double = 0.0,
    var frozen: Double = 0.0,
    var ratio: Double = 0.0
)
