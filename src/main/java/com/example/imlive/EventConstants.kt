/*
 * Holds shared string keys that name events passed around the live and chat code, plus integer
 * codes that record where received data came from.
 */
package com.example.imlive

interface EventConstants {
    companion object {
        //直播随机广播事件
        const val SEDITION_ID = "seditionId"
        const val BROAD_CAST_RECEIVER = "broadCastReceiver"
        const val ASSISTANT = "assistant"

        //主页返回
        const val RECENT_CONTACT = "recentContact";
        //私信未读删除
        const val UN_RECENT_CONTACT = "unRecentContact";
        const val DELETE_RECENT_CONTACT = "deleteRecentContact"

        //刷新信息 （礼物）
        const val REFRESH_MESSAGE = "refresh_message"

        //用户基础信息
        const val ACCOUNT = "account"

        //录制完成
        const val RECORDING_COMPLETION = "recordingCompletion"

        //主播方法 挂断（退出聊天）  用户结束聊天退出用的
        const val HANGUP_BY_OTHER = "hangUpByOther"

        //非FROM_BROADCASTRECEIVER情况下,用户离开
        const val USER_LEAVE = "userLeave"

        //超时
        const val TIME_OUT = "timeOut"
        const val QUIT = "quit"
        const val UPDATE_BACKPACK = "update_backpack";

        //接收数据源来源
        const val FROM_UNKNOWN = -1
        const val FROM_BROADCASTRECEIVER = 0
        const val FROM_INTERNAL = 1
        const val FROM_FAKE = 2
    }
}
