// Stand-in for Google Mobile Ads (com.google.android.gms.ads) FullScreenContentCallback, under the callers' (obfuscated) names for onAdClicked (a) and onAdImpression (d).
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }

    public void a() {
    }

    public void d() {
    }
}
