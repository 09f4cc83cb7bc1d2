/*
 * On an AppException, it stops the timer and finishes the IM session tagged "serverForce". It
 * sends hangUp(2) for non-outgoing calls, then closes the activity.
 */
package com.eltaria.mi.module.message.call

import com.ixnonix.common.network.AppException

/**
 * 服务端强制退出
 */
class ServerForceExitHandler(val activity: VideoCallActivity): (AppException) -> Unit {
    override fun invoke(p1: AppException) {
        activity.disposeTimer()
        // If the chat data or its id is null, chatId.toString() passes the text "null" to
        // finishIm.
        activity.callViewModel().finishIm(VideoCallActivity.getCallChatData(activity)?.chatId.toString(),"serverForce")
        if (!VideoCallActivity.isOutgoing(activity)) {
            activity.callViewModel().hangUp(2)
        }
        activity.finish()
    }
}
