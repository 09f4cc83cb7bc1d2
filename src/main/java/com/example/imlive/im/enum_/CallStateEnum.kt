package com.example.imlive.im.enum_

/**
 * 通话状态: where a call stands, as the call code reads it (e.g. to tell whether video must be
 * stopped when the call closes).
 */
enum class CallStateEnum {
    /** 视频通话中 */
    VIDEO,

    /** 视频去电中 */
    OUTGOING_VIDEO_CALLING,

    /** 视频接通中 */
    VIDEO_CONNECTING,

    /** 语音通话 */
    AUDIO
}
