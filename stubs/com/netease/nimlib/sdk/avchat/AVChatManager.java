// Stand-in for the NetEase AVChat manager: call signalling runs through the stand-in core (AvChatCore);
// media (RTC engine, camera, renderers, recording) is plain: switches are remembered, nothing is captured.
package com.netease.nimlib.sdk.avchat;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatCalleeAckEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatCommonEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatControlEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.avchat.model.AVChatNotifyOption;
import com.netease.nimlib.sdk.avchat.model.AVChatOnlineAckEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatParameters;
import com.netease.nimlib.sdk.avchat.video.AVChatVideoCapturer;
import com.netease.nimlib.stub.AvChatCore;
import com.netease.nrtc.video.render.IVideoRender;

public class AVChatManager {
    private static final AVChatManager INSTANCE = new AVChatManager();

    private final AVChatParameters parameters = new AVChatParameters();
    private AVChatVideoCapturer capturer;
    private boolean rtcEnabled;
    private boolean videoEnabled;
    private boolean previewing;
    private boolean localAudioMuted;
    private boolean localVideoMuted;
    private boolean videoPublished = true;
    private boolean speaker;

    public static AVChatManager getInstance() {
        return INSTANCE;
    }

    // ---------------------------------------------------------------- signalling

    public void call2(String account, AVChatType callType, AVChatNotifyOption notifyOption,
                      AVChatCallback<AVChatData> callback) {
        AvChatCore.get().call(account, callType, notifyOption, callback);
    }

    public void accept2(long chatId, AVChatCallback<Void> callback) {
        AvChatCore.get().accept(chatId, callback);
    }

    public void hangUp2(long chatId, AVChatCallback<Void> callback) {
        AvChatCore.get().hangUp(chatId, callback);
    }

    public void sendControlCommand(long chatId, byte command, AVChatCallback<Void> callback) {
        AvChatCore.get().sendControl(chatId, command, callback);
    }

    public long getCurrentChatId() {
        return AvChatCore.get().getCurrentChatId();
    }

    public void observeIncomingCall(Observer<AVChatData> observer, boolean register) {
        AvChatCore.get().observe(AvChatCore.EV_INCOMING, observer, register);
    }

    public void observeHangUpNotification(Observer<AVChatCommonEvent> observer, boolean register) {
        AvChatCore.get().observe(AvChatCore.EV_HANGUP, observer, register);
    }

    public void observeCalleeAckNotification(Observer<AVChatCalleeAckEvent> observer, boolean register) {
        AvChatCore.get().observe(AvChatCore.EV_CALLEE_ACK, observer, register);
    }

    public void observeControlNotification(Observer<AVChatControlEvent> observer, boolean register) {
        AvChatCore.get().observe(AvChatCore.EV_CONTROL, observer, register);
    }

    public void observeOnlineAckNotification(Observer<AVChatOnlineAckEvent> observer, boolean register) {
        AvChatCore.get().observe(AvChatCore.EV_ONLINE_ACK, observer, register);
    }

    public void observeAVChatState(AVChatStateObserver observer, boolean register) {
        AvChatCore.get().observeState(observer, register);
    }

    // ---------------------------------------------------------------- engine switches (plain)

    public synchronized boolean enableRtc() {
        // Only sets a flag and reports success; the library starts its media engine here, and that
        // start can fail.
        rtcEnabled = true;
        return true;
    }

    /** Leaves the channel and resets the media switches. */
    public synchronized boolean disableRtc() {
        AvChatCore.get().leave();
        if (capturer != null) capturer.stopCapture();
        rtcEnabled = false;
        videoEnabled = false;
        previewing = false;
        localAudioMuted = false;
        localVideoMuted = false;
        videoPublished = true;
        return true;
    }

    public synchronized boolean enableVideo() {
        // Only a flag, like the other switches; the library turns on video capture and sending.
        videoEnabled = true;
        return true;
    }

    public synchronized boolean disableVideo() {
        videoEnabled = false;
        return true;
    }

    public synchronized void setupVideoCapturer(AVChatVideoCapturer videoCapturer) {
        capturer = videoCapturer;
    }

    public synchronized void startVideoPreview() {
        previewing = true;
        if (capturer != null) capturer.startCapture();
    }

    public synchronized void stopVideoPreview() {
        previewing = false;
        if (capturer != null) capturer.stopCapture();
    }

    /**
     * This method and setupRemoteVideoRender always report success without attaching the render,
     * so no picture ever appears, unlike the library, which binds the render to a video stream.
     */
    public boolean setupLocalVideoRender(IVideoRender render, boolean mirror, int scalingType) {
        return true;
    }

    public boolean setupRemoteVideoRender(String account, IVideoRender render, boolean mirror, int scalingType) {
        return true;
    }

    public synchronized void setParameters(AVChatParameters avChatParameters) {
        // Parameters are merged and kept but never applied, because no engine runs; the library
        // configures its engine with them.
        parameters.putAll(avChatParameters);
    }

    public synchronized <T> void setParameter(AVChatParameters.Key<T> key, T value) {
        parameters.set(key, value);
    }

    public synchronized void muteLocalAudio(boolean mute) {
        localAudioMuted = mute;
    }

    public synchronized boolean isLocalAudioMuted() {
        return localAudioMuted;
    }

    public synchronized void muteLocalVideo(boolean mute) {
        localVideoMuted = mute;
    }

    public synchronized boolean isLocalVideoMuted() {
        return localVideoMuted;
    }

    public synchronized boolean publishVideo() {
        videoPublished = true;
        return true;
    }

    public synchronized boolean unpublishVideo() {
        videoPublished = false;
        return true;
    }

    public synchronized void setSpeaker(boolean on) {
        // Only remembered; the library switches audio output between speaker and earpiece.
        speaker = on;
    }

    public synchronized boolean speakerEnabled() {
        return speaker;
    }

    /** The result arrives through AVChatStateObserver.onTakeSnapshotResult (always unsuccessful: no frames). */
    public boolean takeSnapshot(String account) {
        AvChatCore.get().snapshot(account);
        return true;
    }

    /** No media is recorded by the stand-in. */
    public boolean startAudioRecording(int mode) {
        return false;
    }

    public boolean startAVRecording(String account) {
        return false;
    }

    public boolean stopAVRecording(String account) {
        return false;
    }
}
