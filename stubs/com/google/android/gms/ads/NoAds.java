// Stand-in for Google Mobile Ads (com.google.android.gms.ads): not in the library; where the stand-ins report that no ad loads.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** No ad service is reachable here: every load ends, on the main thread, with a "no fill" error. */
public final class NoAds {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private NoAds() {
    }

    public static LoadAdError error() {
        return new LoadAdError(3, "No ad config.", "com.google.android.gms.ads");
    }

    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }
}
