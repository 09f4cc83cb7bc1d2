package com.example.imlive.im.enum_

/**呼叫类型(后台推送给主播的)**/
enum class CallType(val value: Int) {

    /**
     * -1 keeps UNKNOWN apart from the voice and video codes.
     */
    UNKNOWN(-1),

    VOICE_CALL(1), //音频

    VIDEO_CALL(2)  //视频
}
