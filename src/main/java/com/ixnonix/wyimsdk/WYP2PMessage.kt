/*
 * Implements the one-to-one chat side of the IM interface on the NetEase NIM SDK: it loads recent
 * history for a user and sends custom, image, text, video and voice messages. Each send method
 * builds an IMMessage with MessageBuilder, switches off anti-spam and hands it to sendMessage.
 * sendMessage converts the message with ImMessageUtil and reports the outcome on the LiveDataBus
 * channel "imSendSuccess". History is served through a NetworkOnlyResource whose createCall
 * queries the SDK and converts each result the same way, so both paths hand ImMessage objects to
 * the app layer.
 */
package com.ixnonix.wyimsdk

import android.media.MediaPlayer
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.imlive.ResultCallBack
import com.example.imlive.im.IP2PMessage
import com.example.imlive.im.data.AccostInfo
import com.example.imlive.im.data.CustomMessageInfo
import com.example.imlive.im.data.DemandGiftInfo
import com.example.imlive.im.data.GiftInfo
import com.example.imlive.im.data.ImMessage
import com.example.imlive.im.data.Resource
import com.example.imlive.repositories.NetworkOnlyResource
import com.ixnonix.common.base.BaseApp
import com.ixnonix.common.base.appContext
import com.ixnonix.common.callback.livedata.event.LiveDataBus
import com.ixnonix.wyimsdk.custom.AccostAttachment
import com.ixnonix.wyimsdk.custom.DemandGiftAttachment
import com.ixnonix.wyimsdk.custom.GiftAttachment
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.ResponseCode
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import java.io.File

class WYP2PMessage : IP2PMessage {
    override fun getMessageList(userId: String): LiveData<Resource<List<ImMessage>>> {
        return object :
            NetworkOnlyResource<List<ImMessage>>() {
            override fun createCall(callBack: ResultCallBack<LiveData<List<ImMessage>>>) {
                // The empty message is only an anchor stamped with the current time, so the query
                // walks backward from now and returns at most the 20 newest messages of this P2P
                // session.
                val emptyMessage = MessageBuilder.createEmptyMessage(
                    userId,
                    SessionTypeEnum.P2P, System.currentTimeMillis())
                NIMClient.getService(MsgService::class.java)
                    .queryMessageListEx(emptyMessage, QueryDirectionEnum.QUERY_OLD, 20, false)
                    .setCallback(object : RequestCallbackWrapper<List<IMMessage>?>() {
                        override fun onResult(code: Int, result: List<IMMessage>?, exception: Throwable?) {
                            // A session with no history succeeds with an empty list; a failed query
                            // reports its code.
                            if (code == ResponseCode.RES_SUCCESS) {
                                val imMessageList = mutableListOf<ImMessage>()
                                // result can be null even on success; the safe call then leaves
                                // the list empty and an empty list is still delivered.
                                result?.forEach {
                                    imMessageList.add(ImMessageUtil.parseImMessage(it))
                                }
                                callBack.onSuccess(MutableLiveData<List<ImMessage>>(imMessageList))
                            } else {
                                // An exception with no message, or no exception at all, is
                                // reported with an empty string.
                                callBack.onError(code, exception?.message ?: "")
                            }
                        }
                    })
            }
        }.asLiveData()
    }

    override fun sendCustomMessage(customMessageInfo: CustomMessageInfo, userId: String) {
        var message:IMMessage?=null
        // Only these three subtypes build a message; any other CustomMessageInfo leaves message
        // null, and the non-null assertion below then throws NullPointerException before anything
        // is sent.
        when (customMessageInfo) {
            is AccostInfo -> {
                // The accost attachment gets fixed showType, content and res values; no field of
                // the AccostInfo is read.
                val accostAttachment = AccostAttachment()
                accostAttachment.showType = 2
                accostAttachment.content = "如何快速入睡"
                accostAttachment.res="icon_accost_1"
                // Since showType was just set to 2, this always picks chat_up_gift;
                // chat_red_envelopes is chosen only when showType is 1.
                val text = if (accostAttachment.showType == 1) BaseApp.instance.getString(R.string.chat_red_envelopes) else  BaseApp.instance.getString(R.string.chat_up_gift)
                message = MessageBuilder.createCustomMessage(userId,SessionTypeEnum.P2P,text,accostAttachment)
            }
            is GiftInfo -> {
                val giftAttachment = GiftAttachment()
                // The whole GiftInfo becomes the attachment's gift, while the DemandGiftInfo
                // branch below copies its gift and userInfo fields instead.
                giftAttachment.gift = customMessageInfo
                message = MessageBuilder.createCustomMessage(userId,SessionTypeEnum.P2P,BaseApp.instance.getString(R.string.gift),giftAttachment)
            }
            is DemandGiftInfo->{
                val demandGiftAttachment= DemandGiftAttachment()
               demandGiftAttachment.gift = customMessageInfo.gift
                demandGiftAttachment.userInfo = customMessageInfo.userInfo
                message = MessageBuilder.createCustomMessage(userId,SessionTypeEnum.P2P,BaseApp.instance.getString(R.string.gift),demandGiftAttachment)
            }
        }
        // Every send method repeats this same setup, so no outgoing message is checked by
        // anti-spam.
        val antiSpamOption = NIMAntiSpamOption()  // 创建易盾反垃圾对象
        antiSpamOption.enable = false // 设置开启或关闭易盾反垃圾
        message!!.nimAntiSpamOption = antiSpamOption  // 设置易盾反垃圾配置
        sendMessage(message)
    }

    override fun sendImageMessage(imageUrl: String, artwork: Boolean, userId: String) {
        // imageUrl is used as a local file path, not fetched as a remote address; the video and
        // voice methods treat their paths the same way.
        val imgFile = File(imageUrl)
        val imageMessage = MessageBuilder.createImageMessage(userId, SessionTypeEnum.P2P,imgFile)
        val antiSpamOption = NIMAntiSpamOption()  // 创建易盾反垃圾对象
        antiSpamOption.enable = false // 设置开启或关闭易盾反垃圾
        imageMessage?.nimAntiSpamOption = antiSpamOption  // 设置易盾反垃圾配置
        sendMessage(imageMessage)
    }

    override fun sendTextMessage(content: String,userId: String) {
        val textMessage = MessageBuilder.createTextMessage(userId, SessionTypeEnum.P2P,content)
        val antiSpamOption = NIMAntiSpamOption()  // 创建易盾反垃圾对象
        antiSpamOption.enable = false // 设置开启或关闭易盾反垃圾
        textMessage?.nimAntiSpamOption = antiSpamOption  // 设置易盾反垃圾配置
        sendMessage(textMessage)
    }

    override fun sendVideoMessage(videoUrl: String,videoLength: Long, userId: String) {
        val videoFile = File(videoUrl)
        val videoMediaPlayer = getVideoMediaPlayer(videoFile)
        // If the player could not be created, duration, height and width all fall back to 0;
        // duration is in milliseconds as MediaPlayer reports it.
        val videoDuration = videoMediaPlayer?.duration?.toLong() ?: 0L
        val videoHeight = videoMediaPlayer?.videoHeight ?: 0
        val videoWidth = videoMediaPlayer?.videoWidth ?: 0
        // The player exists only to read the file's metadata, so it is released at once to free
        // its native resources.
        videoMediaPlayer?.release()
        val videoMessage = MessageBuilder.createVideoMessage(userId,SessionTypeEnum.P2P,videoFile,videoDuration,videoWidth,videoHeight,"")
        val antiSpamOption = NIMAntiSpamOption()  // 创建易盾反垃圾对象
        antiSpamOption.enable = false // 设置开启或关闭易盾反垃圾
        videoMessage?.nimAntiSpamOption = antiSpamOption  // 设置易盾反垃圾配置
        sendMessage(videoMessage)
    }

    override fun sendVoiceMessage(voiceUrl: String, length: Long, userId: String) {
        val voiceFile = File(voiceUrl)
        // length is passed straight through as the audio duration; unlike the video path, nothing
        // is measured from the file.
        val audioMessage = MessageBuilder.createAudioMessage(userId,SessionTypeEnum.P2P,voiceFile,length)
        val antiSpamOption = NIMAntiSpamOption()  // 创建易盾反垃圾对象
        antiSpamOption.enable = false // 设置开启或关闭易盾反垃圾
        audioMessage?.nimAntiSpamOption = antiSpamOption  // 设置易盾反垃圾配置
        sendMessage(audioMessage)
    }

    /**
     * Returns null both when MediaPlayer.create cannot open the file and when it throws; the
     * exception is only printed.
     */
    private fun getVideoMediaPlayer(file: File): MediaPlayer? {
        return try {
            MediaPlayer.create(appContext, Uri.fromFile(file))
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun sendMessage(message: IMMessage) {
        // Converted before sending so both callbacks post this same ImMessage object; onFailed
        // changes its status in place before posting it.
        val imMessage = ImMessageUtil.parseImMessage(message)
        val sendMessage = NIMClient.getService(MsgService::class.java).sendMessage(message, false)
        sendMessage.setCallback(object :RequestCallback<Void> {
            override fun onSuccess(param: Void?) {
                // A demand-gift message is deleted from local chat history once sent and is never
                // posted to the bus, so no listener of imSendSuccess receives it; every other type
                // is posted unchanged.
                if (message.attachment is DemandGiftAttachment){
                    NIMClient.getService(MsgService::class.java).deleteChattingHistory(message)
                }else {
                    LiveDataBus.get().with("imSendSuccess").postValue(imMessage)
                }
            }

            // A failed send is posted too, marked as failed, so the chat shows it with its failure mark.
            override fun onFailed(code: Int) {
                imMessage.status = ImMessage.MSG_STATUS_SEND_FAIL
                LiveDataBus.get().with("imSendSuccess").postValue(imMessage)
            }

            override fun onException(exception: Throwable) {
                // An exception is handled as a failure with RES_EXCEPTION, so listeners get the
                // same failed-status message either way.
                onFailed(ResponseCode.RES_EXCEPTION)
            }

        })
    }


}
