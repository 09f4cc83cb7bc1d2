// Stand-in for the NetEase live-player debug switch: on when the "NELivePlayer" log tag is loggable at DEBUG.
package com.netease.neliveplayer.util.sys;

import android.util.Log;

public class DebugSwitch {
    public static boolean isEnabled() {
        return Log.isLoggable("NELivePlayer", Log.DEBUG);
    }
}
