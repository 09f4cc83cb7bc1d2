/*
 * Serves as a base class for call screens that want AVChat state callbacks without writing out
 * each one. Any event a subclass does not override is dropped.
 */
package com.ixnonix.wyimsdk.videocall;

import com.netease.nimlib.sdk.avchat.AVChatStateObserver;
import com.netease.nimlib.sdk.avchat.model.AVChatVideoFrame;
import com.netease.nrtc.sdk.common.VideoFilterParameter;
import com.netease.nrtc.sdk.video.VideoFrame;

/**
 * An AVChat state observer that ignores every event; a call screen overrides only the events it
 * handles. The frame filters pass frames through unchanged (true).
 */
public class SimpleAVChatStateObserver implements AVChatStateObserver {

    /**
     * Snapshot results are ignored unless a subclass overrides this.
     */
    @Override
    public void onTakeSnapshotResult(String account, boolean success, String file) {
    }

    @Override
    public void onJoinedChannel(int code, String audioFile, String videoFile, int elapsed) {
    }

    @Override
    public void onUserJoined(String account) {
    }

    @Override
    public void onUserLeave(String account, int event) {
    }

    /**
     * Nothing happens here when a call connects; a call screen overrides this to react.
     */
    @Override
    public void onCallEstablished() {
    }

    @Override
    public void onDeviceEvent(int code, String desc) {
    }

    @Override
    public void onAVRecordingCompletion(String account, String filePath) {
    }

    @Override
    public void onAudioRecordingCompletion(String filePath) {
    }

    /**
     * Subclasses that work on frames override this method and the overload below, and choose their
     * own return value.
     */
    @Override
    public boolean onVideoFrameFilter(AVChatVideoFrame frame, boolean maybeDualInput) {
        return true;
    }

    @Override
    public boolean onVideoFrameFilter(VideoFrame input, VideoFrame[] outputFrames, VideoFilterParameter filterParameter) {
        return true;
    }
}
