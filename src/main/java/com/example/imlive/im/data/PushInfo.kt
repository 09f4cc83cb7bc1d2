/*
 * Holds the fields of one push message as a single flat, mutable record covering message text and
 * links, flash content, task rewards, goods, and game results; which fields are filled depends on
 * the message.
 */
package com.example.imlive.im.data

/**
 * Because every property has a default, Kotlin also emits a no-argument constructor. Unset text
 * reads as an empty string, lists as null, and numbers as zero.
 */
data class PushInfo(
    var messagetype: String? = "",  //消息类型
    var type: String? = "",   //消息类型
    var remain: Boolean = false,
    var resourcetype: String? = "",   //资源类型
    var resourceid: String? = "",   //资源id
    var title: String? = "",   //消息标题
    var subtitle: String? = "",
    var icon: String? = "",   //标题图标
    var effect: String? = "",
    var sound: String? = "",
    var url: String? = "",   //跳转链接
    var flashContentType: String? = "",
    var flashContent: String? = "",
    var flashUrl: String? = "",
    var success: Boolean = false,
    var taskname: String? = "",
    var taskdesc: String? = "",
    var coin: Int = 0,
    var diamond: Int = 0,
    var point: Int = 0,
    var gifts: List<GiftInfo>? = null,
    var time: Long = 0,
    var contentType: String? = "",
    var taskid: String? = "",
    var goodsid: String? = "",
    var goodsicon: String? = "",
    var goodscoin: String? = "",
    var goodseffect: String? = "",
    var goodssound: String? = "",
    var gameid: String? = "",
    var chatroomid: String? = "",
    var otheruserid: String? = "",
    var result: List<GameResultWinInfo>? = null,
    var hasPrize: Boolean = false,
    var coinValue: Double = 0.0,
    var origintext: String? = "",
)
