package com.ixnonix.wyimsdk.videocall;

import com.example.imlive.im.data.AnswerChatData;
import com.example.imlive.im.data.CallChatData;
import com.example.imlive.im.enum_.CallType;
import com.ixnonix.common.callback.livedata.event.LiveDataBus;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatData;

/**
 * 通话状态: whether this device is in a call, and the other states the online status is read from
 * (WyInitIm.getOnLineStatus). An incoming call is handed to the app through the
 * "broadCastReceiver" event, which opens the call screen.
 */
public class AVChatProfile {

    private static final AVChatProfile INSTANCE = new AVChatProfile();

    /** 是否正在通话（含来电、去电等待中） */
    private boolean isAVChatting = false;

    /**
     * 通话是否已缩小为悬浮窗. The floating window (CallFloatWindow) has no members, so this stays
     * false.
     */
    private boolean isSmallAVChat = false;

    /** 是否在聊天室 / 等待接听 / 暂停接单: no screen of the app sets them, so they stay false. */
    private boolean isInChatRoom = false;
    private boolean isWaiting = false;
    private boolean isPause = false;

    /** 聊天室麦位，-1 表示不在麦上 */
    private int chatRoomMicPosition = -1;

    public static AVChatProfile getInstance() {
        return INSTANCE;
    }

    private AVChatProfile() {
    }

    public boolean isAVChatting() {
        return isAVChatting;
    }

    public void setAVChatting(boolean chatting) {
        isAVChatting = chatting;
    }

    public boolean isSmallAVChat() {
        return isSmallAVChat;
    }

    public boolean isInChatRoom() {
        return isInChatRoom;
    }

    public int chatRoomMicPosition() {
        return chatRoomMicPosition;
    }

    public boolean isWaiting() {
        return isWaiting;
    }

    public boolean isPause() {
        return isPause;
    }

    /**
     * 有网络来电，打开通话页面: the call is posted as AnswerChatData on "broadCastReceiver";
     * MainActivity passes it to CallUtil.handleAnswerChatData, which opens VideoCallActivity.
     *
     * @param source 0 来自网络来电（EventConstants.FROM_BROADCASTRECEIVER）
     */
    public void launchActivity(AVChatData data, int source) {
        CallType callType = data.getChatType() == AVChatType.AUDIO ? CallType.VOICE_CALL : CallType.VIDEO_CALL;
        CallChatData callChatData = new CallChatData(String.valueOf(data.getChatId()), data.getAccount(),
                callType, data.getTimeTag(), data.getExtra(), data.getPushSound());
        LiveDataBus.Companion.get().with("broadCastReceiver")
                .postValue(new AnswerChatData(callChatData, source));
    }
}
