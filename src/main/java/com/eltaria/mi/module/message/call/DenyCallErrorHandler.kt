/*
 * Ends the call as a denial when a request fails: it disposes the timer, logs the deny result and
 * then hangs up.
 */
package com.eltaria.mi.module.message.call

import com.example.imlive.im.enum_.CallResultType
import com.ixnonix.common.network.AppException

/**
 * 出错时以拒绝类型结束通话
 */
class DenyCallErrorHandler(val activity: VideoCallActivity) : (AppException) -> Unit {
    override fun invoke(p1: AppException) {
        activity.disposeTimer()
        // Logs ANCHOR_DENY when the current user's anchor flag is true. It logs USER_DENY when the
        // flag is false or no user is found.
        VideoCallActivity.logCallResult(activity,if (VideoCallActivity.getCurrentUser(activity)?.anchor == true) CallResultType.ANCHOR_DENY.value else CallResultType.USER_DENY.value)
        VideoCallActivity.hangUpCallStatic(activity)
    }
}
