/*
 * Holds a settingid and three flags; only settingid has a default.
 */
package com.eltaria.mi.module.mine.model

data class RarPay(
    var settingid: Long = 0,
    var webPay: Boolean,
    var allowBaidu: Boolean,
    var subscriber: Boolean
)
