// Stand-in for Google Mobile Ads (com.google.android.gms.ads) AdListener, under the callers' (obfuscated) callback names; only the failure callback is ever called here.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError adError) {
    }

    public void onAdClicked() {
    }

    public void j() {
    }

    public void u() {
    }

    public void z() {
    }

    public void s() {
    }
}
