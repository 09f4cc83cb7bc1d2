// Stand-in for the NetEase AVChat camera capturer (plain: remembers the facing, opens no camera).
package com.netease.nimlib.sdk.avchat.video;

public class AVChatCameraCapturer extends AVChatVideoCapturer {
    private boolean front;

    AVChatCameraCapturer(boolean front) {
        this.front = front;
    }

    /** Flips between front and back camera; 0 = done. */
    public int switchCamera() {
        front = !front;
        return 0;
    }

    public boolean isFront() {
        return front;
    }
}
