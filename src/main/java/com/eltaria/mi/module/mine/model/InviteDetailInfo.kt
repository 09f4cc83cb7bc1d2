/*
 * Holds one invite income record: the inviter, the amount earned, its source, its currency and a
 * remark.
 */
package com.eltaria.mi.module.mine.model

data class InviteDetailInfo(
    var id: Int = 0,
    var inviterid: Int = 0,
    var inviterNickname: String = "",
    var inviterYuanfenhao: Int = 0, //原分号
    var income: Double = 0.00,
    var source: String = "",
    var currencyType: String = "",
    var remark: String = "",
    var inserttime: String? = ""
)
