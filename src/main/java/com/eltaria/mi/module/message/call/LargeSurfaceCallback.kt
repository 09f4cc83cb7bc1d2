/*
 * Receives the large video surface from the AV chat controller and attaches it to the activity.
 * Failures are ignored.
 */
package com.eltaria.mi.module.message.call

import android.view.SurfaceView
import com.example.imlive.AVChatControllerCallback

class LargeSurfaceCallback(val activity: VideoCallActivity):AVChatControllerCallback<SurfaceView> {
    override fun onSuccess(data: SurfaceView?) {
        // The "!!" throws a NullPointerException if success arrives with a null surface.
        VideoCallActivity.attachLargeSurface(activity,data!!)
    }

    override fun onFailed(code: Int, errorMsg: String?) {
    }
}
