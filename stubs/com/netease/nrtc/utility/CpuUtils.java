// Stand-in for the NetEase NRTC CPU tier probe (1 = low, 2 = middle, 3 = high), from the core count.
package com.netease.nrtc.utility;

public class CpuUtils {
    public static int getCpuLevel() {
        int cores = Runtime.getRuntime().availableProcessors();
        if (cores <= 2) return 1;
        if (cores <= 4) return 2;
        return 3;
    }
}
