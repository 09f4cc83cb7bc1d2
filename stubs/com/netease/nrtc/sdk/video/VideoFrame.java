// Stand-in for the NetEase NRTC video frame type (never produced by the stand-in).
package com.netease.nrtc.sdk.video;

public class VideoFrame {
}
