// Part of the NetEase NIM SDK stand-in: a conversation entry kept by the local store.
package com.netease.nimlib.stub;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

public class RecentContactImpl implements RecentContact {
    final String contactId;
    final SessionTypeEnum sessionType;
    String recentMessageId;
    String content;
    long time;
    int unreadCount;
    long tag;
    MsgTypeEnum msgType = MsgTypeEnum.undef;

    RecentContactImpl(String contactId, SessionTypeEnum sessionType) {
        this.contactId = contactId;
        this.sessionType = sessionType;
    }

    @Override
    public String getContactId() {
        return contactId;
    }

    @Override
    public long getTime() {
        return time;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public int getUnreadCount() {
        return unreadCount;
    }

    @Override
    public long getTag() {
        return tag;
    }

    @Override
    public MsgTypeEnum getMsgType() {
        return msgType;
    }

    /** A snapshot handed to observers, so later store changes do not alter what they got. */
    RecentContactImpl copy() {
        RecentContactImpl c = new RecentContactImpl(contactId, sessionType);
        c.recentMessageId = recentMessageId;
        c.content = content;
        c.time = time;
        c.unreadCount = unreadCount;
        c.tag = tag;
        c.msgType = msgType;
        return c;
    }
}
