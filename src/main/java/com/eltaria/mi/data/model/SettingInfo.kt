/*
 * Holds mutable fields that all have defaults, so an instance can be built empty and filled in
 * later.
 */
package com.eltaria.mi.data.model

data class SettingInfo(
    var id: Int = 0,
    var name: String? = "",
    var rightContent: String? = "",
    var isEnable: Boolean = false,
    var isEnter: Boolean = false,
    var selectStatus: Int = 0
)
