/*
 * Wraps an optional mutable list of InviteDetailInfo entries, null by default.
 */
package com.eltaria.mi.module.mine.model

data class InviteDateInfo(
    var content: MutableList<InviteDetailInfo>? = null,
)
