/*
 * Gathers device, network, location and session values for the app as top-level functions, reading
 * from the default MMKV store, cached settings and login data, and Android system services. The
 * device id, imei and token values are computed on first use and written back to MMKV, so later
 * calls return the stored value. Address, city, province and district are URL-encoded as UTF-8
 * before return, while latitude and longitude are returned as stored. The IP helper checks the
 * active connection type to choose between scanning network interfaces and reading Wi-Fi info.
 */
package com.eltaria.mi.ext

import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.provider.Settings
import android.text.TextUtils
import android.webkit.WebSettings
import com.eltaria.mi.App
import com.eltaria.mi.data.model.LoginSussInfo
import com.eltaria.mi.util.CacheUtil
import com.eltaria.mi.util.DeviceIdUtil
import com.ixnonix.common.util.MD5Util
import com.tencent.mmkv.MMKV
import java.io.UnsupportedEncodingException
import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.SocketException
import java.net.URLEncoder
import java.util.Collections
import java.util.UUID

fun getAddress(): String? {
    var address = MMKV.defaultMMKV()?.decodeString("address", "")
    if (!TextUtils.isEmpty(address)) {
        try {
            // Only non-empty values are encoded; if encoding fails the raw value is returned, and
            // a missing store yields null through the safe call.
            address = URLEncoder.encode(address, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
    }
    return address
}

fun getAppSettingId(): String {
    val appSettingData = CacheUtil.getAppSettingData()
    // Falls back to an empty string when no settings are cached or their id is blank.
    val appsettingid =
        if (appSettingData != null && !TextUtils.isEmpty(appSettingData.appsettingid)) appSettingData.appsettingid else ""
    return appsettingid
}

fun getAuthorization(): String? {
    val loginSussInfo: LoginSussInfo? = CacheUtil.getLoginSussInfo()
    return loginSussInfo?.token
}

fun getChannel(): String {
    // Each comparison is between two literals, so only the second one ("1" against "1") matches
    // and the function returns that branch's name; changing a left-hand literal to "1" selects a
    // different branch.
    return if (TextUtils.equals("0", "1")) "CallChat" else if (TextUtils.equals(
            "1",
            "1"
        )
    ) "caonmchat" else if (TextUtils.equals("2", "1")) "live18" else if (TextUtils.equals(
            "3",
            "1"
        )
    ) "chat18" else if (TextUtils.equals("4", "1")) "datelove" else "default"
}

fun getCity(): String? {
    var city =
        MMKV.defaultMMKV()?.decodeString("city", "")
    if (!TextUtils.isEmpty(city)) {
        try {
            city = URLEncoder.encode(city, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
    }
    return city
}

fun getDeviceId(): String? {
    val mmkv = MMKV.defaultMMKV()
    // The !! throws if the default store is null, unlike the other getters, which use safe calls.
    val deviceId = mmkv!!.decodeString("deviceId")
    if (!TextUtils.isEmpty(deviceId)) {
        return deviceId
    }
    var androidId: String? = Settings.System.getString(
        App.instance.contentResolver,
        Settings.Secure.ANDROID_ID
    )
    // A fixed known value or an empty Android ID is replaced by "yfl_" followed by a dashless
    // random UUID, which is 32 hex characters.
    if (TextUtils.equals("9774d56d682e549c", androidId) || TextUtils.isEmpty(androidId)) {
        androidId = "yfl_" + UUID.randomUUID().toString().replace("-", "")
    }
    // Persisting the result keeps a generated fallback stable across later calls.
    mmkv.encode("deviceId", androidId)
    return androidId
}

/**
 * 获取设备IP
 *
 * @return ip
 */
fun getIPAddress(): String? {
    val context = App.instance
    val info = (context
        .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
    if (info != null && info.isConnected) {
        // On mobile data, returns the first non-loopback IPv4 address in interface enumeration
        // order, whichever interface it belongs to.
        if (info.type == ConnectivityManager.TYPE_MOBILE) {
            try {
                val en = NetworkInterface
                    .getNetworkInterfaces()
                while (en.hasMoreElements()) {
                    val intf = en.nextElement()
                    val enumIpAddr = intf.inetAddresses
                    while (enumIpAddr.hasMoreElements()) {
                        val inetAddress = enumIpAddr.nextElement()
                        if (!inetAddress.isLoopbackAddress && inetAddress is Inet4Address) {
                            return inetAddress.getHostAddress()
                        }
                    }
                }
            } catch (e: SocketException) {
                e.printStackTrace()
            }
        } else if (info.type == ConnectivityManager.TYPE_WIFI) {
            val wifiManager = context.applicationContext
                .getSystemService(Context.WIFI_SERVICE) as WifiManager
            val wifiInfo = wifiManager.connectionInfo
            val ipAddress = wifiInfo.ipAddress
            // Wi-Fi reports the address as an int whose lowest byte is the first octet.
            return intIP2StringIP(ipAddress)
        }
    }
    // Reached when there is no connection, the type is neither mobile nor Wi-Fi, or the scan finds
    // no address.
    return null
}

/**
 * 将int类型的IP转成String类型
 */
private fun intIP2StringIP(ip: Int): String {
    return (ip and 0xFF).toString() + "." +
            (ip shr 8 and 0xFF) + "." +
            (ip shr 16 and 0xFF) + "." +
            (ip shr 24 and 0xFF)
}


fun getImei(): String? {
    val mmkv = MMKV.defaultMMKV()
    var imei = mmkv?.decodeString("imei")
    if (!TextUtils.isEmpty(imei)) {
        return imei
    }
    try {
        // The imei value is the MD5 of DeviceIdUtil's id; on any exception it stays null and is
        // then set to empty.
        imei = MD5Util.getMD5(DeviceIdUtil.getDeviceId(App.instance))
    } catch (e: Exception) {
        e.printStackTrace()
    }
    if (TextUtils.isEmpty(imei)) {
        imei = ""
    }
    // An empty value is stored too, but the isEmpty check above means the next call recomputes it
    // rather than reusing it.
    mmkv?.encode("imei", imei)
    return imei
}

fun getLatitude(): String? {
    val latitude =
        MMKV.defaultMMKV()?.decodeString("latitude", "")
    return latitude
}

fun getLongitude(): String? {
    val longitude =
        MMKV.defaultMMKV()?.decodeString("longitude", "")
    return longitude
}

fun getMacAddress(): String? {
    try {
        val all: List<NetworkInterface> = Collections.list(NetworkInterface.getNetworkInterfaces())
        for (nif in all) {
            // Only the interface named wlan0, ignoring case, is used; with no such interface the
            // result is "".
            if (!nif.getName().equals("wlan0", ignoreCase = true)) continue
            val macBytes = nif.hardwareAddress ?: return ""
            val res1 = StringBuilder()
            for (b in macBytes) {
                // Each byte becomes two uppercase hex digits plus a colon, so 0x02 and 0xAB give
                // "02:AB:" before the trim below.
                res1.append(String.format("%02X:", b))
            }
            if (res1.length > 0) {
                // Drops the trailing colon and leaves a byte-less address as an empty string.
                res1.deleteCharAt(res1.length - 1)
            }
            return res1.toString()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return ""
}

fun getProvince(): String? {
    var province =
        MMKV.defaultMMKV()?.decodeString("province", "")
    if (!TextUtils.isEmpty(province)) {
        try {
            province = URLEncoder.encode(province, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
    }
    return province
}

fun getRegion(): String? {
    // The region value is read from the "district" key.
    var district =
        MMKV.defaultMMKV()?.decodeString("district", "")
    if (!TextUtils.isEmpty(district)) {
        try {
            district = URLEncoder.encode(district, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
    }
    return district
}

fun getUmDeviceToken(): String? {
    val mmkv = MMKV.defaultMMKV()
    var token: String? = mmkv?.decodeString("token")
    if (TextUtils.isEmpty(
            token
        )
    ) {
        // Generated once when absent and then persisted, so the same token is returned afterwards.
        token = UUID.randomUUID().toString().replace("-", "")
        mmkv?.encode("token", token)
    }
    return token
}

fun getUserAgent(): String {
    var userAgent = WebSettings.getDefaultUserAgent(App.instance)
    // Keeps the text before the first ") ", so "Mozilla/5.0 (Linux; Android 10; X) AppleWebKit"
    // becomes "Mozilla/5.0 (Linux; Android 10; X", without the closing parenthesis.
    userAgent = userAgent.split(") ").toTypedArray()[0];
    return userAgent;
}

fun getUuidTs(): String {
    // A new value is produced on every call and never stored.
    return UUID.randomUUID().toString().replace("-", "")
}
