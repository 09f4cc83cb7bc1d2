// Stand-in for the NetEase vcloud camera capturer interface and its callback types.
package com.netease.vcloud.video.capture;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.SurfaceView;

public interface CameraVideoCapturer {

    interface CameraEventsHandler {
        void onCameraOpening(int cameraId);

        void onFirstFrameAvailable();

        void onCameraError(String errorDescription);

        void onCameraClosed();
    }

    interface CameraSwitchHandler {
        void onCameraSwitchDone(boolean isFrontCamera);

        void onCameraSwitchError(String errorDescription);
    }

    interface AreaFocusCallback {
        void onAreaFocusResult(boolean success);
    }

    void initialize(Context applicationContext, CapturerObserver capturerObserver, SurfaceView surfaceView);

    void startCapture(int width, int height, int framerate);

    void stopCapture() throws InterruptedException;

    void changeCaptureFormat(int width, int height, int framerate);

    void dispose();

    void onConfigurationChanged();

    void switchCamera(CameraSwitchHandler switchHandler);

    SurfaceTexture getCameraTexture();

    void setAutoFocus(boolean autofocus);

    void setFocus();

    void setFocusArea(float x, float y, int focusSize);

    void setFocusAreaCallback(AreaFocusCallback callback);

    void setCallbackBufferNum(int count);

    void setSupportedSizeRatio(boolean isSupportedCrop);

    int setFlash(boolean flashOn);

    void setZoom(int zoom);

    int getCurrentZoom();

    int getMaxZoom();

    void setExposureCompensation(int value);

    int getExposureCompensation();

    int getMaxExposureCompensation();

    int getMinExposureCompensation();
}
