/*
 * Integer coin, diamond and point amounts, an anti-spam flag, and untyped nullable remark and
 * toText.
 */
package com.eltaria.mi.data.model

data class DirectGiveInfo(
    var coin: Int,
    var diamond: Int,
    var point: Int,
    var needAntiSpam: Boolean,
    var remark: Any? = null,
    var toText: Any? = null
)
