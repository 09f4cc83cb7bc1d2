// Stand-in for the NetEase vcloud capturer observer (receives captured frames and start/stop results).
package com.netease.vcloud.video.capture;

import android.graphics.SurfaceTexture;

public interface CapturerObserver {
    void onCapturerStarted(boolean success);

    void onCapturerStopped();

    void onByteBufferFrameCaptured(int textureId, byte[] data, CaptureConfig config, int cameraOrientation,
                                   int displayOrientation, boolean frontFacing, long timestampMs);

    void onTextureFrameCaptured(int textureId, SurfaceTexture texture, int width, int height, int cameraOrientation,
                                int displayOrientation, boolean frontFacing, long timestampMs);
}
