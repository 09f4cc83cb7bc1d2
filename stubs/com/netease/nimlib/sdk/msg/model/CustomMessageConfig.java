// Stand-in for the NetEase NIM SDK per-message switches (history, roaming, self-sync, unread count).
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

public class CustomMessageConfig implements Serializable {
    public boolean enableHistory = true;
    public boolean enableRoaming = true;
    public boolean enableSelfSync = true;
    public boolean enableUnreadCount = true;
}
