package com.example.imlive.im.enum_

/**
 * Every value is the lowercase form of its constant name.
 */
enum class OnlineStatusEnum(val value: String) {

    OFFLINE("offline"), //离线

    BUSY("busy"), //忙碌(在线聊)

    FREE("free"), //空闲(在线聊)

    WAITING("waiting"), //等待接听(在线聊)

    PAUSE("pause"), //暂停 (在线聊)

    CHATROOMMIC("chatroommic"), //连麦(麦上链接视频聊天)

    LIVE("live") //开播(直播)
}
