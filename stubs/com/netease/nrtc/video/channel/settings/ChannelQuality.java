// Stand-in for the NetEase NRTC channel quality tiers.
package com.netease.nrtc.video.channel.settings;

public enum ChannelQuality {
    Low,
    Normal,
    High
}
