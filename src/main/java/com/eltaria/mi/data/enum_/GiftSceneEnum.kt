/*
 * Gift scenes, each paired with the lowercase string value it uses.
 */
package com.eltaria.mi.data.enum_

enum class GiftSceneEnum(val value: String) {
    NONE("none"),
    IM_AND_YUAN_BAR("imandyuanbar"), //私聊和元宇宙聊天室
    CHAT_ROOM("chatroom"), //元宇宙聊天室
    ALL("all")//全部允许赠送
}
