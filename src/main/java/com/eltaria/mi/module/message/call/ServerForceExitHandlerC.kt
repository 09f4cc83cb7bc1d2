/*
 * Handles a server-forced exit on an AppException: it stops the timer, closes the IM session,
 * hangs up non-outgoing calls and finishes.
 */
package com.eltaria.mi.module.message.call

import com.ixnonix.common.network.AppException

/**
 * 服务端强制退出
 */
class ServerForceExitHandlerC(val activity: VideoCallActivity): (AppException) -> Unit {
    override fun invoke(p1: AppException) {
        activity.disposeTimer()
        // A missing chat id reaches finishIm as the string "null", not as a null value.
        activity.callViewModel().finishIm(VideoCallActivity.getCallChatData(activity)?.chatId.toString(),"serverForce")
        if (!VideoCallActivity.isOutgoing(activity)){
            activity.callViewModel().hangUp(2)
        }
        activity.finish()
    }
}
