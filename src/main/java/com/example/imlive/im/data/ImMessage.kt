/*
 * Models one IM message: its id, send status, read flags, type code, timestamp, sender, parsed
 * content and the raw message object kept alongside it. The defaults describe a successfully sent,
 * read text message stamped with the current time when it is built. Status and type are plain Int
 * codes taken from the companion constants. Ordering looks only at msgTime, so sorting a list puts
 * older messages first.
 */
package com.example.imlive.im.data

import com.ixnonix.common.util.TimeUtil

/**
 * im消息体模型
 */
data class ImMessage(
    var id: String,                  //消息id
    var status: Int = MSG_STATUS_SEND_SUCCESS,              //消息状态
    var self: Boolean = false,               //是否是自己消息
    var read: Boolean = true,                //是否已读,默认已读
    var peerRead: Boolean = true,            //对方是否已读,默认已读
    var msgType: Int = MSG_TYPE_TEXT,                //消息类型
    var msgTime: Long = TimeUtil.getCurrentTimeMillis(),    //时间戳
    var fromUser: String = "",               //来自
    var messageContent: MessageContentInfo? = null,//消息详情
    var message: Any? = null //原始消息对象
) : Comparable<ImMessage> {

    // 按消息时间排序
    override fun compareTo(other: ImMessage): Int {
        val timeDiff = msgTime - other.msgTime
        // Returns only the sign of the difference, because converting the Long to Int would
        // truncate large gaps; for example, a 5000 ms gap gives 1. Equal times give 0 even when
        // ids differ.
        return if (timeDiff == 0L) 0 else if (timeDiff < 0) -1 else 1
    }

    companion object {
        /**
         * A new message counts as sent unless MSG_STATUS_SENDING is passed in explicitly.
         */
        const val MSG_STATUS_SENDING = 0 // 发送中

        const val MSG_STATUS_SEND_SUCCESS = 1
        const val MSG_STATUS_SEND_FAIL = 2
        const val MSG_STATUS_READ = 3

        //IM消息类型
        const val MSG_TYPE_TEXT = 0                //文本消息
        /**
         * The codes are sparse and not declared in numeric order; for example, 96 and 97 come
         * after 103, and 101 comes after 104.
         */
        const val MSG_TYPE_IMAGE = 32              //图片
        const val MSG_TYPE_AUDIO = 48              //语音
        const val MSG_TYPE_VIDEO = 64              //视频
        const val MSG_TYPE_ACCOST = 80             //搭讪
        const val MSG_TYPE_CMD_VOICE_CALL = 98       //邀请语音聊天
        const val MSG_TYPE_CMD_VIDEO_CALL = 99       //邀请视频聊天
        const val MSG_TYPE_QUESTION = 100          //问题
        const val MSG_TYPE_TASK_CARD_CALL = 102       //任务卡
        const val MSG_TYPE_TASK_CARD_FALSE = 103      //任务卡失效
        const val MSG_TYPE_GIFT = 96               //礼物消息
        const val MSG_TYPE_DEMAND_GIFT = 97        //索要礼物
        const val MSG_TYPE_ANCHOR_DEMAND_GIFT = 105  //新索礼
        const val MSG_TYPE_AUTO_ANSWER = 104  //自动回复
        const val MSG_TYPE_CMD_PAY = 101             //支付

        const val MSG_TYPE_TIP = 114            //提示
        const val MSG_TYPE_FREE_CALL_IM = 112  //免费通话
        const val MSG_TYPE_AV_CALL_IM = 113    //邀请通话
    }
}
