/*
 * Turns a Boolean result into a call action on the held activity.
 */
package com.eltaria.mi.module.message.call

class BooleanCallStateHandler( val activity: VideoCallActivity): (Any) -> Unit {
    override fun invoke(value: Any) {
        // Any value that is not a Boolean falls through and does nothing. True answers the call
        // and false runs queryBagCardFor.
        if (value is Boolean) {
            when {
                value -> VideoCallActivity.answerCallStatic(activity)
                else -> VideoCallActivity.queryBagCardFor(activity)
            }
        }
    }
}
