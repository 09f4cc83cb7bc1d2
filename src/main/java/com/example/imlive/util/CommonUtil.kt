package com.example.imlive.util

import com.example.imlive.im.data.ImMessage

/**
 * Entry point for the IM chores: every call goes to the ICommon set with setTransferCommon
 * (the app sets it when its main screen starts); before that the calls do nothing.
 */
object CommonUtil {

    private var common: ICommon? = null

    fun setTransferCommon(common: ICommon) {
        this.common = common
    }

    fun sendAssistantMessage(msgId: String, answer: String) {
        common?.sendAssistantMessage(msgId, answer)
    }

    fun sendReceipt(account: String, imMessageList: MutableList<ImMessage>) {
        common?.sendReceipt(account, imMessageList)
    }

    fun setChattingAccountResume(account: String) {
        common?.setChattingAccountResume(account)
    }

    fun setChattingAccountPause() {
        common?.setChattingAccountPause()
    }

    fun clearMessage() {
        common?.clearMessage()
    }

    fun deleteRecentContact(account: String) {
        common?.deleteRecentContact(account)
    }

    fun queryMessage(uuids: MutableList<String>): MutableList<Any>? {
        return common?.queryMessage(uuids)
    }
}
