/*
 * Records a gift sent to one user.
 */
package com.example.imlive.im.data

/**
 * Every field has a default: count starts at 0 and the others at null.
 */
data class BaseGoodInfo(
    var count: Int = 0,             // 赠送数量
    var goodsInfo: GiftInfo? = null,             // 商品详情
    var id: String? = null,                 // 赠送的商品id
    var userid: String? = null             // 接收礼物的对象用户id
)
