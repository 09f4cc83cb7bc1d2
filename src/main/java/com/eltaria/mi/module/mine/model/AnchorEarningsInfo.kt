package com.eltaria.mi.module.mine.model

/**
 * desc   : 主播我的收益
 */
data class AnchorEarningsInfo(
    var id: String? = "",
    var rptdate: String? = null,
    var userid: String? = "",
    var currency_type: Int = 0,
    var gift_income: Double = 0.0, // 礼物收益
    var im_message_income: Double = 0.0,
    var im_voice_income: Double = 0.0, // 语音通话收益
    var im_video_income: Double = 0.0, // 视频聊天收益
    var chatroom_gift_income: Double = 0.0,
    var service_income: Double = 0.0,
    var recharge_income: Double = 0.0,
    var album_income: Double = 0.0, // 图片收益
    var live_income: Double = 0.0, // 直播服务收益
    var product_income: Double = 0.0,
    var echo_income: Double = 0.0, // 回波收益
    var promotion_income: Double = 0.0, // 推广收益
    var sign_income: Double = 0.0, // 签到收益
    var task_income: Double = 0.0, // 任务收益
    var allsum: Double = 0.0
)
