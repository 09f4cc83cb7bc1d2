/*
 * Ends the call as a denial for any result value, with the same three steps in the same order.
 */
package com.eltaria.mi.module.message.call

import com.example.imlive.im.enum_.CallResultType

class DenyCallResultNotifier(val activity: VideoCallActivity): (Any) -> Unit {
    override fun invoke(value: Any) {
        activity.disposeTimer()
        // Anchors log ANCHOR_DENY; every other case, including a missing user, logs USER_DENY.
        VideoCallActivity.logCallResult(activity,if (VideoCallActivity.getCurrentUser(activity)?.anchor == true) CallResultType.ANCHOR_DENY.value else CallResultType.USER_DENY.value)
        VideoCallActivity.hangUpCallStatic(activity)
    }
}
