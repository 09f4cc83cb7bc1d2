// Stand-in for Google Mobile Ads (com.google.android.gms.ads) AdRequest: an ad request (no targeting used by the callers).
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
