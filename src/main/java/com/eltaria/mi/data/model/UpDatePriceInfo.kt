/*
 * Holds balance, fee and price as Doubles, two Long time values and payUserid.
 */
package com.eltaria.mi.data.model

data class UpDatePriceInfo(
    var balance: Double,
    var createtime: Long,
    var fee: Double,
    var lastSyncTime: Long,
    var payUserid: String,
    var price: Double
)
