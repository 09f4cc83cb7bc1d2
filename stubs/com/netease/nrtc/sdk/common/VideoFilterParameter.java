// Stand-in for the NetEase NRTC frame-filter parameters (never produced by the stand-in).
package com.netease.nrtc.sdk.common;

public class VideoFilterParameter {
}
