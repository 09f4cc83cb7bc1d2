// Stand-in for the NetEase AVChat call-record outcome (values as the app's CallChatRecordState).
package com.netease.nimlib.sdk.avchat.constant;

public enum AVChatRecordState {
    Success(0),
    Missed(1),
    Rejected(2),
    Canceled(3);

    private final int value;

    AVChatRecordState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
