/*
 * Immutable entry: income, outlay and balance are Doubles, and every other field is a String.
 */
package com.eltaria.mi.data.model

data class RecordInfo(
    val id: String,
    val userid: String,
    val source: String,
    val currencyType: String,
    val income: Double,
    val outlay: Double,
    val balance: Double,
    val remark: String,
    val inserttime: String
)
