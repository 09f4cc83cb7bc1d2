// Stand-in for the NetEase AVChat captured-frame holder handed to frame filters (none are produced here).
package com.netease.nimlib.sdk.avchat.model;

public class AVChatVideoFrame {
    public byte[] data;
    public byte[] dataMirror;
    public int dataLen;
    public int width;
    public int height;
    public int rotation;
    public int format;
    public boolean dualInput;
}
