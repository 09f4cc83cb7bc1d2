// Stand-in for the NetEase AVChat notice that the call was answered on another device of this account.
package com.netease.nimlib.sdk.avchat.model;

import com.netease.nimlib.sdk.avchat.constant.AVChatEventType;

public class AVChatOnlineAckEvent extends AVChatCommonEvent {
    private final byte clientType;
    private final AVChatEventType event;

    public AVChatOnlineAckEvent(long chatId, String account, byte clientType, AVChatEventType event) {
        super(chatId, account);
        this.clientType = clientType;
        this.event = event;
    }

    public byte getClientType() {
        return clientType;
    }

    public AVChatEventType getEvent() {
        return event;
    }
}
