/*
 * Converts a NetEase IM SDK message into the app's own ImMessage. It does this by mapping the SDK
 * message type to an integer msgType and, for custom messages, by mapping the attachment class as
 * well. parseImMessage first copies the id, status and time. It then builds the content object
 * from the raw content string and fills one type-specific field in a single when. Finally it sets
 * the sender, read flag and direction for every message. The assistant branch has a side effect:
 * any assistant message whose type is not 103 is deleted from local chat history while it is being
 * parsed.
 */
package com.ixnonix.wyimsdk

import android.text.TextUtils

import com.example.imlive.im.data.AVChatInfo
import com.example.imlive.im.data.AccostInfo
import com.example.imlive.im.data.AssistantInfo
import com.example.imlive.im.data.AudioInfo
import com.example.imlive.im.data.DemandGiftInfo
import com.example.imlive.im.data.ImMessage
import com.example.imlive.im.data.ImageInfo
import com.example.imlive.im.data.MessageContentInfo
import com.example.imlive.im.data.PushInfo
import com.example.imlive.im.data.VideoInfo
import com.example.imlive.im.enum_.CallChatRecordState
import com.example.imlive.im.enum_.CallType
import com.ixnonix.common.util.JsonUtil
import com.ixnonix.wyimsdk.custom.AccostAttachment
import com.ixnonix.wyimsdk.custom.AssistantAttachment
import com.ixnonix.wyimsdk.custom.AvChatMessageAttachment
import com.ixnonix.wyimsdk.custom.DemandGiftAttachment
import com.ixnonix.wyimsdk.custom.GiftAttachment
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.avchat.constant.AVChatRecordState
import com.netease.nimlib.sdk.avchat.constant.AVChatType
import com.netease.nimlib.sdk.avchat.model.AVChatAttachment
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage

object ImMessageUtil {

    /**
     * 将网易接收的IMMessage解析为自能消息体ImMessage
     */
    fun parseImMessage(wyImMessage: IMMessage): ImMessage {
        // The SDK uuid becomes the app message id and status is stored as the enum's raw value.
        // The original SDK message is kept on `message`, so callers can still reach fields that
        // are not copied here.
        val imMessage = ImMessage(wyImMessage.uuid)
        imMessage.status = wyImMessage.status.value
        imMessage.msgTime = wyImMessage.time
        imMessage.message = wyImMessage
        // Every branch starts from this object holding the raw content string; each type branch
        // only adds one typed field on top of it.
        val messageContentInfo = MessageContentInfo(wyImMessage.content)
        when (wyImMessage.msgType) {
            MsgTypeEnum.custom -> {
                // Dispatches on the runtime attachment class. An attachment matching none of these
                // branches leaves msgType at its default and never assigns messageContent.
                when (wyImMessage.attachment) {
                    is AccostAttachment -> {
                        messageContentInfo.accost = AccostInfo(
                            (wyImMessage.attachment as AccostAttachment).gift,
                            (wyImMessage.attachment as AccostAttachment).showType,
                            (wyImMessage.attachment as AccostAttachment).res,
                            (wyImMessage.attachment as AccostAttachment).content,
                        )

                        // Accost messages get code 80 and gift messages get 96; these codes are
                        // what callers read from msgType to pick the filled field.
                        imMessage.msgType = 80
                        imMessage.messageContent = messageContentInfo
                    }
                    is GiftAttachment -> {
                        messageContentInfo.gift =
                            (wyImMessage.attachment as GiftAttachment).gift

                        imMessage.msgType = 96
                        imMessage.messageContent = messageContentInfo
                    }
                    is AssistantAttachment -> {
                        //这里是助手类型的消息
                        //先判断他,他是不是已被选中了
                        val select = wyImMessage.localExtension?.get("select") as Boolean?
                        val attachment = wyImMessage.attachment as AssistantAttachment

                        val info = AssistantInfo(
                            attachment.type,
                            attachment.title,
                            attachment.sessionid,
                            attachment.msgid,
                            attachment.step,
                            attachment.answers,
                            select ?: false
                        )
                        messageContentInfo.assistant = info

                        // Assistant type 103 maps to msgType 100, while both 101 and 102 map to
                        // 103. Any other type leaves msgType unchanged from its default.
                        if (attachment.type == 103) {
                            imMessage.msgType = 100
                        } else if (attachment.type == 101) {
                            imMessage.msgType = 103
                        } else if (attachment.type == 102) {
                            imMessage.msgType = 103
                        }

                        imMessage.id = wyImMessage.uuid
                        imMessage.messageContent = messageContentInfo

                        //类型不是103的助手消息不保留在本地聊天记录中
                        if (attachment.type != 103) {
                            val messageService = NIMClient.getService(
                                MsgService::class.java
                            )
                            messageService.deleteChattingHistory(wyImMessage)
                        }
                    }
                    is DemandGiftAttachment -> {
                        val demandGiftInfo =
                            DemandGiftInfo((wyImMessage.attachment as DemandGiftAttachment).gift,
                                (wyImMessage.attachment as DemandGiftAttachment).userInfo
                            )

                        // Demand-gift messages get code 97 and carry both the gift and the
                        // attachment's userInfo.
                        imMessage.msgType = 97
                        messageContentInfo.demandGift = demandGiftInfo
                        imMessage.messageContent = messageContentInfo
                    }
                    is AvChatMessageAttachment -> {
                        // Custom call records share code 113 with native avchat messages, so both
                        // produce the same AVChatInfo shape. This branch fixes the multi-user flag
                        // to false and the extension text to an empty string.
                        imMessage.msgType = 113
                        val attachment = wyImMessage.attachment as AvChatMessageAttachment
                        val info = AVChatInfo(
                            when (attachment.aVChatRecordState?.value) {
                                AVChatRecordState.Success.value -> CallChatRecordState.Success
                                AVChatRecordState.Missed.value -> CallChatRecordState.Missed
                                AVChatRecordState.Rejected.value -> CallChatRecordState.Rejected
                                AVChatRecordState.Canceled.value -> CallChatRecordState.Canceled
                                else -> CallChatRecordState.Canceled
                            },
                            attachment.duration,
                            when (attachment.aVChatType) {
                                // Only AUDIO and VIDEO are mapped; any other call type becomes
                                // UNKNOWN.
                                AVChatType.AUDIO -> CallType.VOICE_CALL
                                AVChatType.VIDEO -> CallType.VIDEO_CALL
                                else -> CallType.UNKNOWN
                            },
                            false,
                            "",
                        )
                        messageContentInfo.avChatInfo = info
                        imMessage.messageContent = messageContentInfo
                    }
                }
            }

            //文本消息
            MsgTypeEnum.text -> {
                // Text messages keep only the raw content string already placed in
                // messageContentInfo.
                imMessage.msgType = 0
                imMessage.messageContent = messageContentInfo
            }
            //音视频消息
            MsgTypeEnum.avchat -> {
                imMessage.msgType = 113
                // Uses the same state and call-type mapping as the custom call branch, but takes
                // the multi-user flag and extension message from the SDK attachment.
                val avChatAttachment = wyImMessage.attachment as AVChatAttachment
                val info = AVChatInfo(
                    when (avChatAttachment.state.value) {
                        AVChatRecordState.Success.value -> CallChatRecordState.Success
                        AVChatRecordState.Missed.value -> CallChatRecordState.Missed
                        AVChatRecordState.Rejected.value -> CallChatRecordState.Rejected
                        AVChatRecordState.Canceled.value -> CallChatRecordState.Canceled
                        else -> CallChatRecordState.Canceled
                    },
                    avChatAttachment.duration,
                    when (avChatAttachment.type) {
                        AVChatType.AUDIO -> CallType.VOICE_CALL
                        AVChatType.VIDEO -> CallType.VIDEO_CALL
                        else -> CallType.UNKNOWN
                    },
                    avChatAttachment.isMultiUser,
                    avChatAttachment.extendMessage
                )
                messageContentInfo.avChatInfo = info
                imMessage.messageContent = messageContentInfo
            }
            //小黄条
            MsgTypeEnum.tip -> {
                imMessage.msgType = 114

                // For tip messages the content string is parsed as JSON into PushInfo. The raw
                // string also stays on messageContentInfo from its constructor.
                val pushInfo = JsonUtil.toObject(wyImMessage.content, PushInfo::class.java)
                messageContentInfo.tip = pushInfo
                imMessage.messageContent = messageContentInfo
            }
            //图片消息
            MsgTypeEnum.image -> {
                imMessage.msgType = 32
                val imageAttachment = wyImMessage.attachment as ImageAttachment
                // Both the remote url and the local path are kept, with the image's width and
                // height.
                val image = ImageInfo(
                    imageAttachment.url,
                    imageAttachment.width,
                    imageAttachment.height,
                    imageAttachment.path,
                )
                messageContentInfo.image = image
                imMessage.messageContent = messageContentInfo
            }
            //语音消息
            MsgTypeEnum.audio -> {
                imMessage.msgType = 48
                val audioAttachment = wyImMessage.attachment as AudioAttachment
                val audio = AudioInfo(
                    audioAttachment.duration,
                    if (audioAttachment.url != null) {
                        audioAttachment.url
                    } else {
                        audioAttachment.path
                    },
                )
                messageContentInfo.audio = audio
                imMessage.messageContent = messageContentInfo
            }
            MsgTypeEnum.video -> {
                imMessage.msgType = 64
                val videoAttachment = wyImMessage.attachment as VideoAttachment
                val video = VideoInfo(
                    videoAttachment.duration,
                    if (TextUtils.isEmpty(videoAttachment.path)) {
                        videoAttachment.url
                    } else {
                        videoAttachment.path
                    },
                    videoAttachment.thumbPath,
                    videoAttachment.width,
                    videoAttachment.height
                )
                messageContentInfo.video = video
                imMessage.messageContent = messageContentInfo
            }
            else -> {
                // Unhandled SDK types get code 0, the same as text, but messageContent is left
                // unassigned.
                imMessage.msgType = 0
            }
        }

        // This and the next two assignments run for every branch, including unhandled types.
        imMessage.fromUser = wyImMessage.fromAccount

        imMessage.read = wyImMessage.isRemoteRead

        // Any direction other than In counts as a message sent by the current user.
        imMessage.self = wyImMessage.direct != MsgDirectionEnum.In

        return imMessage
    }
}
