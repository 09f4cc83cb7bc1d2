// Stand-in for the NetEase NIM SDK anti-spam option attached to a message (kept on the message only).
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

public class NIMAntiSpamOption implements Serializable {
    public boolean enable = true;
    public String content;
    public String antiSpamConfigId;
}
