// Stand-in for the NetEase AVChat call description (chat id, peer account, type, extras).
package com.netease.nimlib.sdk.avchat.model;

import com.netease.nimlib.sdk.avchat.constant.AVChatType;

import java.io.Serializable;

public class AVChatData implements Serializable {
    private final long chatId;
    private final String account;
    private final AVChatType chatType;
    private final long timeTag;
    private final String extra;
    private final String pushSound;

    public AVChatData(long chatId, String account, AVChatType chatType, long timeTag, String extra, String pushSound) {
        this.chatId = chatId;
        this.account = account;
        this.chatType = chatType;
        this.timeTag = timeTag;
        this.extra = extra;
        this.pushSound = pushSound;
    }

    public long getChatId() {
        return chatId;
    }

    public String getAccount() {
        return account;
    }

    public AVChatType getChatType() {
        return chatType;
    }

    public long getTimeTag() {
        return timeTag;
    }

    public String getExtra() {
        return extra;
    }

    public String getPushSound() {
        return pushSound;
    }

    @Override
    public String toString() {
        return "AVChatData{chatId=" + chatId + ", account=" + account + ", type=" + chatType + "}";
    }
}
