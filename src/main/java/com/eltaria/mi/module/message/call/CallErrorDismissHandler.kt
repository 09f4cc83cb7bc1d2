/*
 * On any AppException, ignores the error and runs VideoCallActivity.queryBagCardFor on the held
 * activity.
 */
package com.eltaria.mi.module.message.call

import com.ixnonix.common.network.AppException

class CallErrorDismissHandler(val activity: VideoCallActivity): (AppException) -> Unit {
    override fun invoke(p1: AppException) = VideoCallActivity.queryBagCardFor(activity)
}
