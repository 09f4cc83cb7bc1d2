// Stand-in for Alibaba real-person verification (com.alibaba.security.realidentity) RPVerify: no verification service here — every run ends "not verified".
package com.alibaba.security.realidentity;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class RPVerify {
    private RPVerify() {
    }

    public static void init(Context context) {
    }

    /** The face check can't run here: the listener hears AUDIT_NOT on the main thread. */
    public static void startByNative(Context context, String token, RPEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onFinish(RPResult.AUDIT_NOT, "-1", "real-person verification is not available"));
    }
}
