package com.example.imlive.im.data

/**
 * 用户模型
 *
 * - id：唯一标识
 * - anchor：是否主播
 * - birthday/province/region/qq/wx/mobile：基本信息
 * - sex：性别
 * - followed/friend/black：关注/好友/黑名单标记
 * - newuser/online：新用户/在线标记
 * - viplevel/star：会员等级/星级
 * - payed：是否付费用户
 * - headerImg/backgroundImg/voice：头像/背景/语音
 * - slogan/alias/nickname/username：签名/别名/昵称/用户名
 */
data class User(
    val id: String,
    val anchor: Boolean?,
    val birthday: String?,
    val black: Boolean?,
    val city: String?,
    val province: String?,
    val region: String?,
    val followed: Boolean?,
    val friend: Boolean?,
    val newuser: Boolean?,
    val online: String?,
    val sex: Int?,
    val payed: Boolean?,
    val slogan: String?,
    var viplevel: Int? = 0,
    var star: Int? = 0,
    var nickname: String? = "",
    var username: String? = "",
    var alias: String? = "",
    var headerImg: String? = "",
    var imLocked: Boolean? = false,
    var yuanfenhao: Int?,         // 缘分号
    var catalogid: String?,       // 目录ID
    var catalogname: String?,     // 目录名称
    var enablevoice: Boolean?,    // 是否支持音频通话
    var enablevideo: Boolean?,    // 是否支持视频通话
    // 用户选择的语言（默认空字符串）
    var selectedLanguage: String = "",
    var diamonduseronlinenotify: Boolean = false,
    var videoprice: Double = 0.0,                 // 视频通话价格
    var voiceprice: Double = 0.0,                 // 语音通话价格
    var textpricce: Double = 0.0,                 // 文字消息价格
    var topsort: Int = 1,                         // 排序权重（默认 1）
    var hotsearch: Int = 1,                       // 搜索权重（默认 1）
    var guildid: String? = "",
    var valid: Boolean = false,                   // 账号是否有效（默认 false）
    var quality: Boolean = false,                 // 账号是否优质（默认 false）
    var chatroomid: String? = "",                 // 聊天室ID
    var qq: String? = "",
    var wx: String? = "",
    var mobile: String? = "",                     // 手机号
    var unlock: Boolean = false,                  // 是否已解锁（默认 false）
    var backgroundImg: String? = "",
    var voice: String? = "",
    var headerImgReal: Boolean = false,           // 头像是否真实（默认 false）
    var realpersonauthok: Boolean = false,        // 是否已完成真人认证（默认 false）
    var truefaceauthok: Boolean = false,          // 是否已完成人脸认证（默认 false）
    var distance: Double = 0.0,                   // 距离（默认 0.0）
    var kf: Boolean = false,
    var relationpoint: Double = 0.0,
    var tags: String = ""                          // 用户标签（默认 ""）
)
