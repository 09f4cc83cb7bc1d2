/*
 * Immutable holder of a Double, a SecondInfo, a hasNext flag and a number.
 */
package com.eltaria.mi.data.model

data class IncomeOrOutlayInfo(
    val first: Double,
    val second: SecondInfo,
    val hasNext: Boolean,
    val number: Int,
)
