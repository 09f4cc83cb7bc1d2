// Stand-in for the NetEase NRTC network-type probe: 10 = Wi-Fi, 20 = wired, 4 = mobile, 0 = none/unknown.
package com.netease.nrtc.utility.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public class NetworkUtils {
    public static final int TYPE_NONE = 0;
    public static final int TYPE_MOBILE = 4;
    public static final int TYPE_WIFI = 10;
    public static final int TYPE_ETHERNET = 20;

    public static int getNetworkType(Context context) {
        if (context == null) return TYPE_NONE;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return TYPE_NONE;
        Network network = cm.getActiveNetwork();
        NetworkCapabilities caps = network != null ? cm.getNetworkCapabilities(network) : null;
        if (caps == null) return TYPE_NONE;
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) return TYPE_WIFI;
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) return TYPE_ETHERNET;
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) return TYPE_MOBILE;
        return TYPE_NONE;
    }
}
