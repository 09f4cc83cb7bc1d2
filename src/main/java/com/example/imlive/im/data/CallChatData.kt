/*
 * Holds the data needed to set up a call and can be passed between Android components.
 */
package com.example.imlive.im.data

import android.os.Parcelable
import com.example.imlive.im.enum_.CallType
import kotlinx.parcelize.Parcelize

@Parcelize
data class CallChatData(
    var chatId: String = "", // 会话Id
    var account: String = "", // 主播Id（或者账号Id）
    var callType: CallType = CallType.VIDEO_CALL, //通话类型
    var timeTag: Long,

    var extra: String? = null, // 通话业务扩展字段
    var pushSound: String? = null // 语音通话push音乐
) : Parcelable
