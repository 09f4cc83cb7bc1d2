// Stand-in for the NetEase NIM SDK broadcast message (none arrive through the stand-in transport).
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

public class BroadcastMessage implements Serializable {
    private String content;

    public String getContent() {
        return content;
    }
}
