// Stand-in for the NetEase NRTC runtime config store (empty unless set: the callers' defaults apply).
package com.netease.nrtc.config;

import java.util.concurrent.ConcurrentHashMap;

public class RtcConfig {
    private static final ConcurrentHashMap<String, Object> VALUES = new ConcurrentHashMap<>();

    public static boolean has(String key) {
        return VALUES.containsKey(key);
    }

    public static Object get(String key) {
        return VALUES.get(key);
    }

    public static String getString(String key, String defaultValue) {
        Object value = VALUES.get(key);
        return value != null ? value.toString() : defaultValue;
    }

    public static void set(String key, Object value) {
        if (value == null) VALUES.remove(key);
        else VALUES.put(key, value);
    }
}
