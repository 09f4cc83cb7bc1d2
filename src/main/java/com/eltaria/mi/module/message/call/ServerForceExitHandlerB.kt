/*
 * Handles a server-forced exit: it disposes the timer and finishes the IM session as
 * "serverForce", then hangs up with 2 unless outgoing, and finishes.
 */
package com.eltaria.mi.module.message.call

import com.ixnonix.common.network.AppException

/**
 * 服务端强制退出
 */
class ServerForceExitHandlerB(val activity: VideoCallActivity): (AppException) -> Unit {
    override fun invoke(p1: AppException) {
        activity.disposeTimer()
        activity.callViewModel().finishIm(VideoCallActivity.getCallChatData(activity)?.chatId.toString(),"serverForce")
        // An outgoing call skips hangUp(2) but still finishes the activity.
        if (!VideoCallActivity.isOutgoing(activity)){
            activity.callViewModel().hangUp(2)
        }
        activity.finish()
    }
}
