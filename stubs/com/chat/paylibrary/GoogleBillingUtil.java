// Stand-in for paylibrary (com.chat.paylibrary) GoogleBillingUtil: a billing helper with no store behind it — it answers "unpaid".
package com.chat.paylibrary;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Google Play can't be reached here. Setup succeeds, product queries find no products, every
 * purchase fails with BILLING_UNAVAILABLE and queryPurchases finds nothing: nothing is ever paid.
 * Only a test can put purchases in place, through {@link #setTestPurchases}; then a purchase of
 * that product succeeds and queryPurchases reports it.
 */
public class GoogleBillingUtil {
    private static final String TAG = "GoogleBillingUtil";

    private static String[] inAppSkus = new String[0];
    private static String[] subsSkus = new String[0];
    private static boolean autoAcknowledgePurchase = true;
    private static boolean debug;
    private static final List<Purchase> testPurchases = new ArrayList<>();
    private static volatile GoogleBillingUtil instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<Activity, OnGoogleBillingListener> listeners = new LinkedHashMap<>();
    private boolean ready;

    public enum GoogleBillingListenerTag {
        QUERY, PURCHASE, SETUP, COMSUME, AcKnowledgePurchase
    }

    private GoogleBillingUtil() {
    }

    public static GoogleBillingUtil getInstance() {
        if (instance == null) {
            synchronized (GoogleBillingUtil.class) {
                if (instance == null) instance = new GoogleBillingUtil();
            }
        }
        return instance;
    }

    /** The products on sale, by type; null means none of that type. */
    public static void setSkus(String[] inAppSKUS, String[] subsSKUS) {
        inAppSkus = inAppSKUS != null ? inAppSKUS : new String[0];
        subsSkus = subsSKUS != null ? subsSKUS : new String[0];
    }

    public static void setAutoAcknowledgePurchase(boolean autoAcknowledge) {
        autoAcknowledgePurchase = autoAcknowledge;
    }

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    /** For tests only: the purchases the (absent) store holds for this user. */
    public static synchronized void setTestPurchases(List<Purchase> purchases) {
        testPurchases.clear();
        if (purchases != null) testPurchases.addAll(purchases);
    }

    /** Connects (asynchronously) and returns the helper. */
    public GoogleBillingUtil build(Activity activity) {
        startConnection(activity);
        return this;
    }

    public void startConnection(Activity activity) {
        log("startConnection");
        post(() -> {
            ready = true;
            for (Map.Entry<Activity, OnGoogleBillingListener> entry : snapshot()) {
                entry.getValue().onSetupSuccess(entry.getKey() == activity);
            }
        });
    }

    public void addOnGoogleBillingListener(Activity activity, OnGoogleBillingListener listener) {
        synchronized (listeners) {
            listeners.put(activity, listener);
        }
    }

    public boolean isReady() {
        return ready;
    }

    /** Queries the products of each type on sale: none is found. */
    public void queryInventory() {
        post(() -> {
            for (String skuType : new String[]{BillingClient.SkuType.INAPP, BillingClient.SkuType.SUBS}) {
                if (skus(skuType).length == 0) continue;
                List<SkuDetails> none = Collections.emptyList();
                for (Map.Entry<Activity, OnGoogleBillingListener> entry : snapshot()) {
                    entry.getValue().onQuerySuccess(skuType, none, true);
                }
            }
        });
    }

    public void purchaseInApp(Activity activity, String skuId) {
        purchase(activity, skuId, BillingClient.SkuType.INAPP);
    }

    public void purchaseSubs(Activity activity, String skuId) {
        purchase(activity, skuId, BillingClient.SkuType.SUBS);
    }

    private void purchase(Activity activity, String skuId, String skuType) {
        log("purchase " + skuType + " " + skuId);
        post(() -> {
            Purchase purchase = ready ? testPurchase(skuId) : null;
            for (Map.Entry<Activity, OnGoogleBillingListener> entry : snapshot()) {
                boolean isSelf = entry.getKey() == activity;
                if (purchase != null) {
                    entry.getValue().onPurchaseSuccess(purchase, isSelf);
                    if (autoAcknowledgePurchase && BillingClient.SkuType.SUBS.equals(skuType)
                            && !purchase.isAcknowledged()) {
                        entry.getValue().onAcknowledgePurchaseSuccess(isSelf);
                    }
                } else {
                    entry.getValue().onFail(GoogleBillingListenerTag.PURCHASE,
                            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE, isSelf);
                }
            }
        });
    }

    /** Reports each held purchase of this type through onRecheck: none, unless a test set some. */
    public void queryPurchases(Activity activity, String skuType) {
        post(() -> {
            List<Purchase> held = new ArrayList<>();
            synchronized (GoogleBillingUtil.class) {
                for (Purchase p : testPurchases) {
                    if (!p.getSkus().isEmpty() && skuType != null && skuType.equals(getSkuType(p.getSkus().get(0)))) {
                        held.add(p);
                    }
                }
            }
            for (Map.Entry<Activity, OnGoogleBillingListener> entry : snapshot()) {
                for (Purchase p : held) {
                    entry.getValue().onRecheck(skuType, p, entry.getKey() == activity);
                }
            }
        });
    }

    /** INAPP or SUBS for a product on sale, else null. */
    public String getSkuType(String sku) {
        if (Arrays.asList(inAppSkus).contains(sku)) return BillingClient.SkuType.INAPP;
        if (Arrays.asList(subsSkus).contains(sku)) return BillingClient.SkuType.SUBS;
        return null;
    }

    /** Drops this activity's listener; the connection closes with the last one. */
    public void onDestroy(Activity activity) {
        synchronized (listeners) {
            listeners.remove(activity);
            if (listeners.isEmpty()) ready = false;
        }
    }

    private static String[] skus(String skuType) {
        return BillingClient.SkuType.SUBS.equals(skuType) ? subsSkus : inAppSkus;
    }

    private static synchronized Purchase testPurchase(String sku) {
        for (Purchase p : testPurchases) {
            if (p.getSkus().contains(sku)) return p;
        }
        return null;
    }

    private List<Map.Entry<Activity, OnGoogleBillingListener>> snapshot() {
        synchronized (listeners) {
            return new ArrayList<>(listeners.entrySet());
        }
    }

    private void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    private static void log(String message) {
        if (debug) Log.d(TAG, message);
    }
}
