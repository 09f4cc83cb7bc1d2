// Stand-in for the NetEase yunxin argument checks.
package com.netease.yunxin.base.utils;

public class Checker {
    public static void checkArgument(boolean condition) {
        if (!condition) throw new IllegalArgumentException();
    }
}
