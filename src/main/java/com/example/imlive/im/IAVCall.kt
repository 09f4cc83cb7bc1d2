/*
 * Declares what a one-to-one audio/video call implementation must offer: preparing surfaces and
 * the camera, placing or answering a call, switching audio, video and camera during the call, and
 * hanging up. Call setup and surface creation report back through AVChatControllerCallback instead
 * of return values. Call events go to the IAvChatState listener passed to initRegisterObserve.
 */
package com.example.imlive.im

import android.content.Context
import android.view.SurfaceView

import com.example.imlive.AVChatControllerCallback
import com.example.imlive.im.data.CallChatData
import com.example.imlive.im.data.ExtendMessage
import com.example.imlive.im.enum_.CallType

interface IAVCall {
    /**
     * 创建显示图像的控件
     */
    fun createSurface(context: Context)


    /**
     * Argument order matters: the small-view account comes first and the large-view account
     * second.
     */
    fun switchRender(smallAccount: String, largeAccount: String)
    /**
     * 关闭摄像头预览
     */
    fun closeCamera()

    /**
     * 初始化注册呼叫过程中的监听
     */
    fun initRegisterObserve(
        register: Boolean,
        isComingCall: Boolean,
        state: Int,
        anchor: Boolean,
        isKf: Boolean,
        iAvChatState: IAvChatState,
        avChatData: CallChatData?
    )

    /**
     * 移除超时通知
     */
    fun removeTimeoutNotification(register: Boolean, isComingCall: Boolean)

    /**
     * 开启或关闭麦克风
     */
    fun muteLocalAudio(muted: Boolean)

    /**
     * 开启关闭声音播放
     */
    fun toggleSpeaker()

    /**
     * 开始录制
     */
    fun startRecord()

    /**
     * 开启或关闭摄像头
     */
    fun muteLocalVideo(muted: Boolean)

    /**
     * 切换镜头
     */
    fun switchCamera()

    /**
     * 拍照
     */
    fun takeSnapshot(userId: String)

    /**
     * 初始化大画面
     */
    fun initLargeSurfaceView(
        largeAccount: String,
        callback: AVChatControllerCallback<SurfaceView>
    )

    /**
     * 初始化小画面
     */
    fun initSmallSurfaceView(
        smallAccount: String,
        callback: AVChatControllerCallback<SurfaceView>
    )

    /**
     * 呼叫
     */
    fun doCalling(
        callType: CallType,
        account: String,
        extendMessage: ExtendMessage,
        callback: AVChatControllerCallback<CallChatData>
    )

    /**
     * 接听电话
     */
    fun answerPhone(
        callType: CallType,
        avChatData: CallChatData?,
        callback: AVChatControllerCallback<Void>
    )

    fun openPreview(callType: CallType)

    /**
     * isLarge chooses whether the surface goes into the large preview area or the small one.
     */
    fun addIntoPreviewLayout(surfaceView: SurfaceView, isLarge: Boolean)
    /**
     * Ends the call; what each integer type means is left to the implementation.
     */
    fun hangUp(type: Int)
}
