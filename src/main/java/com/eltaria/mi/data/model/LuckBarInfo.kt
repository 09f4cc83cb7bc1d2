/*
 * Holds one gift record, linking a giving user and a receiving user to goods, coin and diamond
 * amounts.
 */
package com.eltaria.mi.data.model

/**
 * Only the three blessing fields are var, so they can change in place.
 */
data class LuckBarInfo(
    val id: String,
    var blessingCount: Int,
    var blessing: Boolean,
    val coin: Int,
    val count: Int,
    val createtime: String,
    val diamond: Int,
    val enableYuanBar: Boolean,
    val gifttype: String,
    val giveUser: UserInfo,
    val receiveUser: UserInfo,
    val goodsInfo: GoodsInfo,
    val origin: String,
    val rewardid: Int,
    val slogan: String,
    val taskid: Int,
    var blessingUserList: MutableList<UserInfo>
)
