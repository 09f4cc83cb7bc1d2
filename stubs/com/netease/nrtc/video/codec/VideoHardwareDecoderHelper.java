// Stand-in for the NetEase NRTC hardware decoder switch (plain: no hardware codec is offered here).
package com.netease.nrtc.video.codec;

import java.util.ArrayList;
import java.util.List;

public class VideoHardwareDecoderHelper {
    private static volatile boolean enabled = true;

    public static void enable() {
        enabled = true;
    }

    public static void disable() {
        enabled = false;
    }

    public static boolean isSupported() {
        return false;
    }

    public static boolean isUsable() {
        return enabled && isSupported();
    }

    public static List<String> getCodecNames() {
        return new ArrayList<>();
    }
}
