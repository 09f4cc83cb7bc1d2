package com.example.imlive.util

import com.example.imlive.im.data.ImMessage
import com.example.imlive.im.enum_.CallChatRecordState
import com.example.imlive.im.enum_.CallType

/**
 * The IM chores the app hands to the IM implementation in use (set with
 * CommonUtil.setTransferCommon).
 */
interface ICommon {
    /** Marks the assistant question msgId as answered and sends the chosen answer. */
    fun sendAssistantMessage(msgId: String, answer: String)

    /** Sends a read receipt for the newest received message of the list. */
    fun sendReceipt(account: String, imMessageList: MutableList<ImMessage>)

    /** The chat with account is on screen (its messages count as read). */
    fun setChattingAccountResume(account: String)

    /** No chat is on screen any more. */
    fun setChattingAccountPause()

    /** Deletes all local chat history. */
    fun clearMessage()

    /** Removes the conversation with account from the recent list. */
    fun deleteRecentContact(account: String)

    /** Stores a call record message in the local chat with account. */
    fun insertAvCallMessage(account: String, callState: CallChatRecordState, callType: CallType, duration: Int)

    /** The local messages with these ids. */
    fun queryMessage(uuids: MutableList<String>): MutableList<Any>
}
