// Stand-in for the NetEase AVChat capturer factory.
package com.netease.nimlib.sdk.avchat.video;

public class AVChatVideoCapturerFactory {
    public static AVChatCameraCapturer createCameraPolicyCapturer(boolean captureToTexture) {
        return new AVChatCameraCapturer(true);
    }
}
