// Stand-in for the NetEase yunxin string helpers.
package com.netease.yunxin.base.utils;

public class StringUtils {
    public static boolean isNotEmpty(String s) {
        return s != null && !s.isEmpty();
    }
}
