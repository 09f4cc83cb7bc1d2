// Stand-in for Google Mobile Ads (com.google.android.gms.ads) initialization.InitializationStatus.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    /** Status per mediation adapter: none here. */
    Map<String, Object> getAdapterStatusMap();
}
