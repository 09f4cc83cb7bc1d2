package com.eltaria.mi.data.model

/**
 * Holds request fields: an alias, a remark and four flags that are all false by default.
 */
data class UserInfoRequestBean(
    var alias: String? = "",
    var enablenotify: Boolean = false,
    var forcenotify: Boolean = false,
    var onlinenotify: Boolean = false,
    var remark: String = "",
    var top: Boolean = false
)
