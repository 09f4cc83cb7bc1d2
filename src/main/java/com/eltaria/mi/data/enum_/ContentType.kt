package com.eltaria.mi.data.enum_

/**
 * Each constant carries its wire string in value, and names often differ from it (GAME_RESULT is
 * gameresult), so match on value, not name.
 */
enum class ContentType(val value: String) {

    ANCHORAPPLY("anchorapply"), //主播申请列表

    ONLINE("online"), //在线状态消息

    APPLYFRIEND("applyfriend"), //申请好友

    USERRESOURCE("userresource"), //资源更新

    PUSHMESSAGE("pushmessage"), //系统推送消息

    VIDEOCALL("videocall"), //视频用户本人排队校验

    IMMESSAGE_ANTISPAM("immessage_antispam"), //通知是否有帖子等待审核或被举报

    SYSTEMTASKREWARD("systemtaskreward"), //客户端任务开始通知

    STARTRECHARGE("startrecharge"), //充值通知

    RANDOMSELECTONLINEQUALITYANCHOR("randomSelectOnlineQualityAnchor"), //推送虚拟主播至在线列表

    NEWUSERTASK("newusertask"), //新用户任务发布消息

    USERTASKREWARD("usertaskreward"), //用户任务成功

    USERTASKFAIL("usertaskfail"), //用户任务失败

    GAME_RESULT("gameresult"), //游戏结果

    GAME_NOTIFY("gamenotify"), //游戏通知

    TIP("tip");
}
