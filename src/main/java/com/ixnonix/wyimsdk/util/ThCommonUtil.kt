/*
 * Implements the app's ICommon chat operations on the NIM message service, for peer-to-peer
 * sessions. sendAssistantMessage marks a looked-up message as selected and replies with a
 * local-only text. Every reply's outcome reaches the UI as an ImMessage posted on the
 * imSendSuccess LiveDataBus channel. sendReceipt sends a read receipt for the newest qualifying
 * incoming message. The other methods pass straight to MsgService for chatting-account state,
 * clearing, recent contacts, local call records and uuid lookup.
 */
package com.ixnonix.wyimsdk.util

import com.example.imlive.im.data.ImMessage
import com.example.imlive.im.enum_.CallChatRecordState
import com.example.imlive.im.enum_.CallType
import com.example.imlive.util.CommonUtil
import com.example.imlive.util.ICommon
import com.ixnonix.common.callback.livedata.event.LiveDataBus
import com.ixnonix.wyimsdk.ImMessageUtil
import com.ixnonix.wyimsdk.custom.AvChatMessageAttachment
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.ResponseCode
import com.netease.nimlib.sdk.avchat.constant.AVChatRecordState
import com.netease.nimlib.sdk.avchat.constant.AVChatType
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig
import com.netease.nimlib.sdk.msg.model.IMMessage

class ThCommonUtil : ICommon {
    override fun sendAssistantMessage(msgId: String, answer: String) {
        val list = ArrayList<String>()
        list.add(msgId)
        // The reply is sent only when the lookup returns a list, and its first entry is taken as
        // the message being answered.
        CommonUtil.queryMessage(list)?.let {
            val message = it[0] as IMMessage
            val localExtension: MutableMap<String, Any> = HashMap()
            // This new map replaces any earlier local extension, and updateIMMessage stores the
            // change on this device.
            localExtension["select"] = true
            message.localExtension = localExtension
            NIMClient.getService(MsgService::class.java).updateIMMessage(message)
            val textMessage =
                MessageBuilder.createTextMessage(message.sessionId, SessionTypeEnum.P2P, answer)
            // The reply is marked successful up front, and the config below keeps it out of
            // history, roaming, self-sync and unread counts.
            textMessage.status = MsgStatusEnum.success
            val config = CustomMessageConfig()
            config.enableHistory = false
            config.enableRoaming = false
            config.enableSelfSync = false
            config.enableUnreadCount = false
            textMessage.config = config
            sendMessage(textMessage)
        }
    }

    override fun sendReceipt(account: String, imMessageList: MutableList<ImMessage>) {
        // Nothing is sent when the list holds no incoming message that is neither a tip nor a
        // notification.
        val lastReceivedMessage = getLastReceivedMessage(imMessageList) ?: return
        if (!sendReceiptCheck(lastReceivedMessage)) {
            return
        }
        NIMClient.getService(MsgService::class.java).sendMessageReceipt(
            account,
            lastReceivedMessage
        )
    }

    private fun sendMessage(message: IMMessage) {
        // The ImMessage is built once before sending so both callbacks post the same object, and
        // false marks this as a first send rather than a resend.
        val imMessage = ImMessageUtil.parseImMessage(message)
        NIMClient.getService(MsgService::class.java).sendMessage(message, false)
            .setCallback(object : RequestCallback<Void?> {
                override fun onSuccess(param: Void?) {
                    LiveDataBus.get().with("imSendSuccess").postValue(imMessage)
                }

                // A failed send is posted too, marked as failed, so the chat shows it with its
                // failure mark.
                override fun onFailed(code: Int) {
                    imMessage.status = ImMessage.MSG_STATUS_SEND_FAIL
                    LiveDataBus.get().with("imSendSuccess").postValue(imMessage)
                }

                override fun onException(exception: Throwable) {
                    // Exceptions go through onFailed, so they also post the message marked as
                    // failed.
                    onFailed(ResponseCode.RES_EXCEPTION)
                }
            })
    }

    override fun setChattingAccountResume(account: String) {
        NIMClient.getService(MsgService::class.java).setChattingAccount(account, SessionTypeEnum.P2P)
    }

    override fun setChattingAccountPause() {
        // Resume names the open P2P account and pause resets it to MSG_CHATTING_ACCOUNT_NONE; a
        // resume with no later pause leaves that account set.
        NIMClient.getService(MsgService::class.java).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None)
    }

    override fun clearMessage() {
        // Passing true also clears recent contacts along with the stored messages.
        NIMClient.getService(MsgService::class.java).clearMsgDatabase(true)
    }

    override fun deleteRecentContact(account: String) {
        NIMClient.getService(MsgService::class.java)
            .deleteRecentContact2(account, SessionTypeEnum.P2P)
    }

    override fun insertAvCallMessage(
        account: String,
        callState: CallChatRecordState,
        callType: CallType,
        duration: Int
    ) {
        val avChatMessageAttachment = AvChatMessageAttachment()
        // The call state maps by numeric value, and a value matching none of the four stays
        // Canceled; for example, a state whose value equals Missed.value becomes Missed.
        var avChatRecordState = AVChatRecordState.Canceled
        if (callState.value == AVChatRecordState.Success.value) {
            avChatRecordState = AVChatRecordState.Success
        } else if (callState.value == AVChatRecordState.Missed.value) {
            avChatRecordState = AVChatRecordState.Missed
        } else if (callState.value == AVChatRecordState.Rejected.value) {
            avChatRecordState = AVChatRecordState.Rejected
        } else if (callState.value == AVChatRecordState.Canceled.value) {
            avChatRecordState = AVChatRecordState.Canceled
        }
        // Only voice and video calls map to AUDIO and VIDEO, and any other CallType is recorded as
        // UNKNOWN.
        var avChatType = AVChatType.UNKNOWN
        if (callType == CallType.VOICE_CALL) {
            avChatType = AVChatType.AUDIO
        } else if (callType == CallType.VIDEO_CALL) {
            avChatType = AVChatType.VIDEO
        }
        avChatMessageAttachment.aVChatType = avChatType
        avChatMessageAttachment.aVChatRecordState = avChatRecordState
        avChatMessageAttachment.duration = duration


        // The text is empty because the attachment carries type, state and duration;
        // insertLocalMessage stores it locally with account as sender and sends nothing.
        val message = MessageBuilder.createCustomMessage(account,
            SessionTypeEnum.P2P,"",avChatMessageAttachment)

        NIMClient.getService(MsgService::class.java).insertLocalMessage(message, account)
    }

    override fun queryMessage(uuids: MutableList<String>): MutableList<Any> {
        val queryMessageListByUuidBlock =
            NIMClient.getService(MsgService::class.java).queryMessageListByUuidBlock(uuids)
        return queryMessageListByUuidBlock
    }

    private fun getLastReceivedMessage(imMessageList: MutableList<ImMessage>): IMMessage? {
        // The loop walks from the last index toward 0, so the newest match wins; for [in A, out B,
        // tip C] it rejects C and B and returns A.
        var i = imMessageList.size - 1
        if (i < 0) {
            return null
        }
        do {
            // Each wrapped message must be an IMMessage, or the cast throws.
            val msg = imMessageList[i--].message as IMMessage
            if (sendReceiptCheck(msg)) {
                return msg
            }
        } while (i >= 0)
        return null
    }

    private fun sendReceiptCheck(msg: IMMessage?): Boolean {
        return msg != null && msg.direct == MsgDirectionEnum.In && msg.msgType != MsgTypeEnum.tip && msg.msgType != MsgTypeEnum.notification
    }
}
