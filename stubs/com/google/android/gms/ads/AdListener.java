// Stand-in for Google Mobile Ads (com.google.android.gms.ads) AdListener: an ad's load and click callbacks; only the failure callback is ever called here.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError adError) {
    }

    public void onAdClicked() {
    }
}
