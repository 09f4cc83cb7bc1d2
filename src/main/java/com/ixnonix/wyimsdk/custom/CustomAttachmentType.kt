package com.ixnonix.wyimsdk.custom

/**
 * Hex and decimal are mixed: 0x16=22, 0x65=101, 0x66=102, 0x67=103. MultiRetweet,
 * CHAT_ROOM_NORMAL_MESSAGE and CMD_PAY have no parser case and decode as DefaultCustomAttachment.
 */
object CustomAttachmentType {
    // 礼物
    const val Gift = 0x07
    //提醒并赠送
    const val MultiRetweet = 15
    // 接单(男)
    const val TASK_CARD = 0x08
    // 需审核的礼物
    const val DEMAND_GIFT = 0x09
    // 提示消息
    const val HINT_MESSAGE = 0x0C
    // 发布任务
    const val TASK_CARD_CALL = 0x16
    // 本地消息
    const val TASK_CARD_FALSE = 0x17
    // 自动接单
    const val AUTO_ANSWER = 0x18
    //主播发起的礼物类型
    const val ANCHOR_DEMAND_GIFT = 0x19
    //免费通话卡类型
    const val FREE_CALL_IM = 0x1a
    //本地提示语
    const val CHAT_ROOM_NORMAL_MESSAGE = 11

    const val QUESTION = 0x67
    // 语音  视频
    const val CMD_VOICE_CALL = 0x65
    // 语音  视频
    const val CMD_VIDEO_CALL = 0x66

    const val CMD_PAY = 0xC9
}
