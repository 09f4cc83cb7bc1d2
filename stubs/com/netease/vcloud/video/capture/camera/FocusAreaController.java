// Stand-in for the NetEase vcloud tap-to-focus controller (plain: focus requests are accepted and ignored).
package com.netease.vcloud.video.capture.camera;

import android.content.Context;
import android.hardware.Camera;

import com.netease.vcloud.video.capture.CameraVideoCapturer;

public class FocusAreaController {
    private Camera camera;
    private CameraVideoCapturer.AreaFocusCallback callback;

    public FocusAreaController(Context context) {
    }

    public void setCamera(Camera camera) {
        this.camera = camera;
    }

    public void setAreaFocusCallback(CameraVideoCapturer.AreaFocusCallback callback) {
        this.callback = callback;
    }

    public void focusOnArea(float x, float y, int focusSize) {
    }

    public void release() {
        camera = null;
        callback = null;
    }
}
