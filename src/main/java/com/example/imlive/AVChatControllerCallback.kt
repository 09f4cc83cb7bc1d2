/*
 * Receives the result of an audio/video operation: either a value, which may be null, or an error
 * code with a message.
 */
package com.example.imlive

/**
 * 音视频返回接口
 */
interface AVChatControllerCallback<T> {
    /**
     * The value is nullable so that callbacks typed with Void, as in answerPhone, can report
     * success without any data.
     */
    fun onSuccess(data: T?)
    fun onFailed(code: Int, errorMsg: String?)
}
