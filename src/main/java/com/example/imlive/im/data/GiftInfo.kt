/*
 * Holds one gift's catalog, price and display fields in a mutable data class; unset text fields
 * stay null, numbers zero and flags false.
 */
package com.example.imlive.im.data

/**
 * Extending CustomMessageInfo lets a gift go wherever that type is expected; the generated equals
 * and copy use only these constructor fields.
 */
data class GiftInfo(
    var id: String? = null,

    var name: String? = null,

    var catalogid: String? = null,

    var catalogname: String? = null,

    var goodsType: String? = null,

    var giftBarTab: String? = null,

    var allowScene: String? = null,

    var enableGive: Boolean = false,

    var iconUrl: String? = null,

    var effectUrl: String? = null,

    var soundUrl: String? = null,

    var needVipLevel: Int = 0,

    var needPoint: Int = 0,

    var orderModel: String? = null,

    var coinPrice: Int = 0, //金币价格

    var gameCoinValue: Int = 0,

    var diamondPrice: Int = 0, //钻石价格

    var remark: String? = null,

    var feeType: String? = null,

    var feeRatio: Float = 0.0f,

    var fee: Int = 0,

    var sortnum: Int = 0,

    var tags: Any? = null,

    var sendCount: Int = 0,

    var repeatedlySum: Int = 0,

    var is_selected: Boolean = false
) : CustomMessageInfo() {

}
