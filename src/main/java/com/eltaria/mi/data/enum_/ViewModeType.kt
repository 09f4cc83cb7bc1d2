/*
 * Display modes for images, lists and chat room banners, with string values.
 */
package com.eltaria.mi.data.enum_

enum class ViewModeType(val value: String) {
    USER_IMAGE("user_image"), //该图片模式用于图片展示（在顶部banner），主动
    USER_LIST("user_list"),//该列表模式，在同城和在线模式下
    CHAT_ROOM_BANNER("chatroom_banner")//banner
}
