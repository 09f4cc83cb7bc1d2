// Stand-in for the NetEase NIM SDK recent-contact (conversation) entry.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

public interface RecentContact {
    String getContactId();

    long getTime();

    String getContent();

    int getUnreadCount();

    long getTag();

    MsgTypeEnum getMsgType();
}
