package com.eltaria.mi.data.enum_

/**
 * Names differ from values (TASK_CARD is taskcard, CUSTOMER_SERVICE is customerservice), so
 * compare on value; "tip" also appears in ContentType as a separate type.
 */
enum class MessageType(val value: String) {
    TEXT("text"),//文本消息
    IMAGE("image"),//图片消息
    VOICE("voice"),//音频消息
    VIDEO("video"),//视频消息
    GEO("geo"),//地理消息
    FILE("file"),//文件消息
    TIP("tip"),/* 提醒消息
                        1. 进入聊天室
                        2. 离开聊天室
                        3. 充值成功
                        4. 成为用户关注的主播
                        5. 欢迎语+主播信息
                        6. 一些边缘性错误等*/
    TASK_CARD("taskcard"),/*任务卡片
                        1. 客户端可以根据返回的任务id和详情，来显示卡片消息
                        2. 接单人，接单按钮，只显示一次，其他用户看不到的*/
    SYSTEM("system"),
    PAY("pay"),
    CUSTOMER_SERVICE("customerservice"),
    NOTIFICATION("notification"),
    CUSTOM("custom"),
}

/**
VOICE: 语音不是指电话无线通话用的语音，而是指录音室大录音棚的声音，客户端需要按照格式进行下载和编码，看下需求里定义的格式。音频最多60秒。
VIDEO：视频不是视频通讯，就是视频录制。
GEO：地理信息的分享。
FILE 文件可以试下
 */
