/*
 * Ends the call as a denial on an AppException, in a fixed order: it disposes the timer, logs the
 * result, then hangs up.
 */
package com.eltaria.mi.module.message.call

import com.example.imlive.im.enum_.CallResultType
import com.ixnonix.common.network.AppException

class DenyCallErrorNotifier(val activity: VideoCallActivity) : (AppException) -> Unit {
    override fun invoke(p1: AppException) {
        activity.disposeTimer()
        // The "== true" check sends a null user or a null flag to USER_DENY.
        VideoCallActivity.logCallResult(activity,if (VideoCallActivity.getCurrentUser(activity)?.anchor == true) CallResultType.ANCHOR_DENY.value else CallResultType.USER_DENY.value)
        VideoCallActivity.hangUpCallStatic(activity)
    }
}
