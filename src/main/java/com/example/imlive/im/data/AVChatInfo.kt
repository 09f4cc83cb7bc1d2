/*
 * Holds the record of one voice or video call.
 */
package com.example.imlive.im.data

import com.example.imlive.im.enum_.CallChatRecordState
import com.example.imlive.im.enum_.CallType

/**
 * Every field is var, so holders can update the state and duration in place.
 */
data class AVChatInfo(
    var callState: CallChatRecordState, // 语音状态
    var duration: Int = 0, // 语音聊天时长
    var callType: CallType, //聊天类型（语音聊天、视频聊天）
    var isMultiUser: Boolean, //是否多人；false：两人，true：多人
    var extendMessage: String? = null //扩展信息
)
