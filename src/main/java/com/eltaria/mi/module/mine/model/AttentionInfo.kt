/*
 * Holds one follow record: the followed user's profile and status fields, the follower's id, and
 * per-follow settings such as notifications, pinning, alias and remark.
 */
package com.eltaria.mi.module.mine.model

/**
 * Only followedUserId has no default, so every construction must pass it; isAttention defaults to
 * true, the other flags to false and the numbers to zero.
 */
data class AttentionInfo(
    var alias: String? = null,//	别名
    var enablenotify: Boolean = false,
    var followedHeaderImg: String? = null,
    var followedNickname: String? = null,
    var followedSlogan: String? = null,
    var followedUserId: String,//	被关注人ID
    var forcenotify: Boolean = false,//	是否强提醒
    var id: Long = 0,
    var myUserId: Int = 0,
    var remark: String? = null,//	备注信息
    var top: Boolean = false,
    var isAttention: Boolean = true, //是否关注
    var followedCity: String? = null,
    var followedIsAnchor: Boolean = false,
    var followedProvince: String? = null,
    var followedOnlineStatus: String? = null,
    var followedStar: Int = 0,
    var followedViplevel: Int = 0,
    var headerImgReal: Boolean = false,
    var followedRealpersonauthok: Boolean = false,
    var followedTruefaceauthok: Boolean = false,
    var isLike:Int = 0
)
