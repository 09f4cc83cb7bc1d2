// Stand-in for Google Mobile Ads (com.google.android.gms.ads) MobileAds: initialisation completes at once (there is nothing to set up).
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;

public class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        NoAds.post(() -> {
            if (listener != null) listener.onInitializationComplete(Collections::emptyMap);
        });
    }

    /** Without a listener. */
    public static void initialize(Context context) {
    }
}
