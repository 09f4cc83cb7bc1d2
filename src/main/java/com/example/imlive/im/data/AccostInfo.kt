/*
 * Carries the payload of an accost message as a CustomMessageInfo subtype.
 */
package com.example.imlive.im.data

/**
 * Every field has a default, so it can be built with no arguments.
 */
data class AccostInfo(
    var gift: GiftInfo? = null, // 礼物
    var showType: Int = 0, // 展示类型（0：礼物+语音+文案+图片, 1：客服，2：搭讪图片加文案）
    var res: String? = "", // 展示资源（showType=0：语音，showType=2：图片）
    var content: String? = "" // 展示内容（showType=0：文案）
): CustomMessageInfo()
