// Stand-in for the NetEase AVChat typed parameter set (values are kept; no media engine reads them here).
package com.netease.nimlib.sdk.avchat.model;

import java.util.HashMap;
import java.util.Map;

public class AVChatParameters {

    public static final class Key<T> {
        private final String name;
        private final Class<T> type;

        Key(String name, Class<T> type) {
            this.name = name;
            this.type = type;
        }

        public String name() {
            return name;
        }

        public Class<T> type() {
            return type;
        }
    }

    public static final Key<Boolean> KEY_AUDIO_CALL_PROXIMITY = new Key<>("audio_call_proximity", Boolean.class);
    public static final Key<Boolean> KEY_AUDIO_HIGH_QUALITY = new Key<>("audio_high_quality", Boolean.class);
    public static final Key<String> KEY_AUDIO_EFFECT_ACOUSTIC_ECHO_CANCELER = new Key<>("audio_effect_acoustic_echo_canceler", String.class);
    public static final Key<String> KEY_AUDIO_EFFECT_NOISE_SUPPRESSOR = new Key<>("audio_effect_noise_suppressor", String.class);
    public static final Key<Integer> KEY_VIDEO_FIXED_CROP_RATIO = new Key<>("video_fixed_crop_ratio", Integer.class);
    public static final Key<Boolean> KEY_VIDEO_ROTATE_IN_RENDING = new Key<>("video_rotate_in_rendering", Boolean.class);
    public static final Key<Boolean> KEY_SERVER_VIDEO_RECORD = new Key<>("server_video_record", Boolean.class);
    public static final Key<Integer> KEY_VIDEO_QUALITY = new Key<>("video_quality", Integer.class);
    public static final Key<Boolean> KEY_VIDEO_FPS_REPORTED = new Key<>("video_fps_reported", Boolean.class);
    public static final Key<Integer> KEY_DEVICE_ROTATION_FIXED_OFFSET = new Key<>("device_rotation_fixed_offset", Integer.class);
    public static final Key<Integer> KEY_VIDEO_MAX_BITRATE = new Key<>("video_max_bitrate", Integer.class);
    public static final Key<String> KEY_VIDEO_ENCODER_MODE = new Key<>("video_encoder_mode", String.class);
    public static final Key<String> KEY_VIDEO_DECODER_MODE = new Key<>("video_decoder_mode", String.class);
    public static final Key<Integer> KEY_SESSION_MULTI_MODE_USER_ROLE = new Key<>("session_multi_mode_user_role", Integer.class);
    public static final Key<Integer> KEY_VIDEO_FRAME_FILTER_FORMAT = new Key<>("video_frame_filter_format", Integer.class);
    public static final Key<Boolean> KEY_VIDEO_FRAME_FILTER = new Key<>("video_frame_filter", Boolean.class);

    private final Map<String, Object> values = new HashMap<>();

    public void setBoolean(Key<Boolean> key, boolean value) {
        values.put(key.name(), value);
    }

    public void setInteger(Key<Integer> key, int value) {
        values.put(key.name(), value);
    }

    public void setString(Key<String> key, String value) {
        values.put(key.name(), value);
    }

    public <T> void set(Key<T> key, T value) {
        values.put(key.name(), value);
    }

    public <T> T get(Key<T> key) {
        return key.type().cast(values.get(key.name()));
    }

    /** Copies every value of {@code other} into this set. */
    public void putAll(AVChatParameters other) {
        if (other != null) values.putAll(other.values);
    }
}
