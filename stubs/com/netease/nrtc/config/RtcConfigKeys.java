// Stand-in for the NetEase NRTC config key names.
package com.netease.nrtc.config;

public class RtcConfigKeys {
    public static final String ENCODER_CODEC = "encoder_codec";
    public static final String DECODER_CODEC = "decoder_codec";
    public static final String FORCE_HW_ENCODER = "force_hw_encoder";
    public static final String FORCE_HW_DECODER = "force_hw_decoder";
    public static final String ENCODER_POLICY = "encoder_policy";
    public static final String DECODER_POLICY = "decoder_policy";
    public static final String LEVEL_BY_RESOLUTION = "level_by_resolution";
}
