/*
 * Defines one-to-one messaging: sending text, custom, image, voice and video messages to a user,
 * and observing that user's message history as LiveData.
 */
package com.example.imlive.im

import androidx.lifecycle.LiveData

import com.example.imlive.im.data.CustomMessageInfo
import com.example.imlive.im.data.ImMessage
import com.example.imlive.im.data.Resource

/**
 * Every send method names the recipient by userId, which it takes as its last parameter. The send
 * methods return nothing, so whether a send succeeded cannot be learned from these calls.
 */
interface IP2PMessage {
    /**
     * 发送文本消息
     *
     */
    fun sendTextMessage( content: String, userId: String)
    /**
     * 发送自定义消息
     *
     */
    fun sendCustomMessage(customMessageInfo: CustomMessageInfo, userId: String)
    /**
     * 发送图片消息
     *
     * @param artwork 是否是作品
     *
     */
    fun sendImageMessage( imageUrl: String, artwork:Boolean,userId: String)

    /**
     * 发送语音消息
     *
     */
    fun sendVoiceMessage( voiceUrl: String, length: Long,userId: String)
    /**
     * 发送视频消息
     *
     */
    fun sendVideoMessage(videoUrl: String, videoLength: Long,userId: String)

    /**
     * 获取消息列表
     */
     fun getMessageList(userId: String): LiveData<Resource<List<ImMessage>>>


}
