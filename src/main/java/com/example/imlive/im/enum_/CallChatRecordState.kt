package com.example.imlive.im.enum_

/**
 *  0:正常通话
 *  1:未接通
 *  2:主动拒绝通话
 *  3:主动取消
 * */
enum class CallChatRecordState(val value: Int) {

    /**
     * Ordinals currently equal value; read value for the code, not ordinal.
     */
    Success(0),

    Missed(1),

    Rejected(2),

    Canceled(3),
}
