// Stand-in for Google Mobile Ads (com.google.android.gms.ads) rewarded.RewardedAd: the load reports failure, so no rewarded ad exists.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NoAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public abstract class RewardedAd {
    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        NoAds.post(() -> callback.onAdFailedToLoad(NoAds.error()));
    }

    public abstract void show(Activity activity, OnUserEarnedRewardListener listener);
}
