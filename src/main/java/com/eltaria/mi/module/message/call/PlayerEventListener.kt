/*
 * Reacts to playback events of the call screen's video view. When the player is ready, the call
 * counts as established and the video is shown muted in place of the album banner. When playback
 * ends, the IM session is finished with the tag "from" and the activity closes.
 */
package com.eltaria.mi.module.message.call

import android.view.View
import com.eltaria.mi.module.find.view.listvideo.ListExoVideoView

class PlayerEventListener(val activity: VideoCallActivity) : ListExoVideoView.OnVideoProgressListener {
    override fun onPlayerReady() {
        activity.onCallEstablished()
        // Setting both channel volumes to 0.0f plays the clip silently.
        activity.getBinding().videoView.setVolume(0.0f, 0.0f)
        activity.getBinding().albumBanner.visibility = View.GONE
        activity.getBinding().videoView.visibility = View.VISIBLE
        activity.getBinding().llCenter.visibility = View.VISIBLE
    }

    override fun onPlayerEnd() {
        activity.callViewModel().finishIm(VideoCallActivity.getCallChatData(activity)?.chatId.toString(),"from")
        // hangUp(2) is sent only when isOutgoing reports false; either way the activity finishes.
        if (!VideoCallActivity.isOutgoing(activity)){
            activity.callViewModel().hangUp(2)
        }
        activity.finish()
    }

    /**
     * Progress updates are ignored.
     */
    override fun onVideoProgress(rate: Float, time: Long) {
    }
}
