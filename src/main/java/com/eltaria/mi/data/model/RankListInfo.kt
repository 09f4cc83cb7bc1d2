/*
 * One ranking entry: an optional user, plus value and point kept as strings.
 */
package com.eltaria.mi.data.model

data class RankListInfo(
    var userInfo: UserInfo?,
    var value: String,
    var point: String,
)
