// Stand-in for the NetEase AVChat video capturer base (plain: no frames are captured).
package com.netease.nimlib.sdk.avchat.video;

public abstract class AVChatVideoCapturer {
    private boolean capturing;

    /** Called by AVChatManager when the preview starts. */
    public void startCapture() {
        capturing = true;
    }

    /** Called by AVChatManager when the preview stops. */
    public void stopCapture() {
        capturing = false;
    }

    public boolean isCapturing() {
        return capturing;
    }
}
