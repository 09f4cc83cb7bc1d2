/*
 * Sends IM messages through the IP2PMessage that LiveManager returns for a key. It can send a card
 * message built from an AccostInfo with empty content and res and showType 1, a caller-supplied
 * custom message, or a plain text message. The shared instance is built once, from the key of the
 * first getInstance call, and every send is skipped when that lookup returned null.
 */
package com.eltaria.mi.util

import com.example.imlive.LiveManager
import com.example.imlive.im.IP2PMessage
import com.example.imlive.im.data.AccostInfo
import com.example.imlive.im.data.CustomMessageInfo

class SendMessageUtil(key: Int) {

    val imMessage: IP2PMessage? = LiveManager.getInstance().getImMessage(key)

    companion object {
        private var mInstance: SendMessageUtil? = null
        fun getInstance(key: Int): SendMessageUtil {
            if (mInstance == null) {
                synchronized(SendMessageUtil::class.java) {
                    if (mInstance == null) {
                        mInstance = SendMessageUtil(key)
                    }
                }
            }
            return mInstance!!
        }
    }

    fun sendCardMessage(toUserId: String) {
        var accostInfo = AccostInfo()
        accostInfo.content = ""
        accostInfo.res = ""
        accostInfo.showType = 1
        imMessage?.sendCustomMessage(accostInfo, toUserId)
    }

    fun sendCustomMessage(customMessageInfo: CustomMessageInfo, userId: String) {
        imMessage?.sendCustomMessage(customMessageInfo, userId)
    }

    fun anchorSendCardMessage(toUserId: String, content: String) {
        imMessage?.sendTextMessage(content, toUserId)
    }
}
