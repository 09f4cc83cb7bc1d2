// Stand-in for the NetEase AVChat call-invite options (extension text passed to the callee).
package com.netease.nimlib.sdk.avchat.model;

public class AVChatNotifyOption {
    public String extendMessage;
    public String pushSound;
}
