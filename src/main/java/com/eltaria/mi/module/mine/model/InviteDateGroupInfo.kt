/*
 * Pairs a Double with optional InviteDateInfo, plus required hasNext and number values.
 */
package com.eltaria.mi.module.mine.model

data class InviteDateGroupInfo(
    var first: Double = 0.0,
    var second: InviteDateInfo? = null,
    val hasNext: Boolean,
    val number: Int
)
