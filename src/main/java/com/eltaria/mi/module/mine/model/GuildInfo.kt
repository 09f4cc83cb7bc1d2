/*
 * Guild name and id, both nullable strings defaulting to empty.
 */
package com.eltaria.mi.module.mine.model

data class GuildInfo(
    var name: String? = "",
    var id: String? = ""
)
