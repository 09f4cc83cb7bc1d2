package com.eltaria.mi.data.enum_

/**
 * The close states use snake_case values, e.g. USER_CLOSE is user_close.
 */
enum class StatusEnum(val value: String) {

    //主播接单 视频和语音的状态，都是pending。一分钟后，三个状态同时进入超时状态
    //main state
    PENDING("pending"),//等待应答

    EXAMINE("examine"), //应答成功

    REJECT("reject"),  //拒绝接单（可以快捷接单回复）

    IGNORE("ignore"),  //不应答一分钟（不可以）

    USER_CLOSE("user_close"), // 应答后用户挂断，主播拒绝，双方结束，超时

    SYSTEM_CLOSE("system_close"), // 应答后用户挂断，主播拒绝，双方结束，超时

    TIMEOUT_CLOSE("timeout_close"), //视频接通后，一分钟之后三秒内接挂断
}
