/*
 * Pairs an image resource with a label; both switch flags default to false.
 */
package com.eltaria.mi.data.model

data class MineFunctionInfo(
    val imgRes: Int,
    val functionStr: String,
    var isShowSwitch: Boolean = false,
    var isSwitchType: Boolean = false,
)
