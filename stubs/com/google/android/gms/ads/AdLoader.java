// Stand-in for Google Mobile Ads (com.google.android.gms.ads) AdLoader: native ad loads, which report failure to the ad listener.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
    private final AdListener adListener;

    private AdLoader(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Asks for up to {@code maxNumberOfAds} ads; none arrives, the listener hears one failure. */
    public void loadAds(AdRequest request, int maxNumberOfAds) {
        NoAds.post(() -> {
            if (adListener != null) adListener.onAdFailedToLoad(NoAds.error());
        });
    }

    public static class Builder {
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(adListener);
        }
    }
}
