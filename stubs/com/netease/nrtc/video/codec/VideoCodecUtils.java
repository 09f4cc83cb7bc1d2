// Stand-in for the NetEase NRTC codec helpers: codec config holder and codec-name parsing.
package com.netease.nrtc.video.codec;

import com.netease.nrtc.video.policy.VideoCodecPolicy;

public class VideoCodecUtils {

    /** Codec number: 1 = software encoder, 2 = software decoder, 4 = hardware, 5 = low-latency software. */
    public static int parseCodec(String config) {
        if (config == null) return 1;
        String name = config.trim().toLowerCase();
        try {
            return Integer.parseInt(name);
        } catch (NumberFormatException e) {
            if (name.startsWith("hw") || name.startsWith("hard")) return 4;
            return 1;
        }
    }

    public static class VideoCodecConfig {
        public final int codec;
        public final VideoCodecPolicy.HwCodecType hwCodecType;

        public VideoCodecConfig(int codec) {
            this(codec, codec == 4 ? VideoCodecPolicy.HwCodecType.HW_H264_BUF : VideoCodecPolicy.HwCodecType.HW_H264_DISABLE);
        }

        public VideoCodecConfig(int codec, VideoCodecPolicy.HwCodecType hwCodecType) {
            this.codec = codec;
            this.hwCodecType = hwCodecType;
        }
    }
}
