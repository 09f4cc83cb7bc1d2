/*
 * String keys for IM events: a new incoming message, a successful send, and a message receipt.
 */
package com.example.imlive.im

object ImConstant {
    /**
     * 有新的 im 消息
     */
    const val IM_RECEIVE_MESSAGE = "imReceiveMessage"

    /**
     * 发送成功
     */
    const val IM_SEND_SUCCESS = "imSendSuccess"

    const val IM_MESSAGE_RECEIPT = "imMessageReceipt"

}
