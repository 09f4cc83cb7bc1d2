// Stand-in for paylibrary (com.chat.paylibrary) OnGoogleBillingListener: the billing events a screen listens to.
package com.chat.paylibrary;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.List;

/** {@code isSelf} is true when the event comes from an operation started for this listener's activity. */
public abstract class OnGoogleBillingListener {
    public void onQuerySuccess(String skuType, List<SkuDetails> list, boolean isSelf) {
    }

    /** Return true once the purchase is handled. */
    public boolean onPurchaseSuccess(Purchase purchase, boolean isSelf) {
        return true;
    }

    public void onSetupSuccess(boolean isSelf) {
    }

    /** A held purchase found by queryPurchases; return true once it is handled. */
    public boolean onRecheck(String skuType, Purchase purchase, boolean isSelf) {
        return true;
    }

    public void onBillingServiceDisconnected() {
    }

    public void onConsumeSuccess(String purchaseToken, boolean isSelf) {
    }

    public void onAcknowledgePurchaseSuccess(boolean isSelf) {
    }

    public void onFail(GoogleBillingUtil.GoogleBillingListenerTag tag, int responseCode, boolean isSelf) {
    }

    public void onError(GoogleBillingUtil.GoogleBillingListenerTag tag, boolean isSelf) {
    }

    /** The store page would open for this operation. */
    public void markOpenAppStore(GoogleBillingUtil.GoogleBillingListenerTag tag, boolean isSelf) {
    }
}
