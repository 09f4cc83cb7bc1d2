/*
 * Ends the call as a denial when a result arrives: it disposes the timer, logs the deny type and
 * hangs up.
 */
package com.eltaria.mi.module.message.call

import com.example.imlive.im.enum_.CallResultType

/**
 * 以拒绝类型结束通话
 */
class DenyCallResultHandler(val activity: VideoCallActivity): (Any) -> Unit {
    /**
     * The value is never read, so any result starts the same denial sequence.
     */
    override fun invoke(value: Any) {
        activity.disposeTimer()
        VideoCallActivity.logCallResult(activity,if (VideoCallActivity.getCurrentUser(activity)?.anchor == true) CallResultType.ANCHOR_DENY.value else CallResultType.USER_DENY.value)
        VideoCallActivity.hangUpCallStatic(activity)
    }
}
