/*
 * Builds a device identifier from the IMEI, the Android ID and the serial number, using a
 * placeholder for any value it cannot read. It returns the IMEI, a dash, and the MD5 hex of serial
 * plus Android ID. With a null Context every read yields null, so the result is then made only
 * from placeholders.
 */
package com.netease.neliveplayer.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DeviceIdUtil2 {

    /**
     * the method always return a non null String
     */
    public static String getUniqueId(Context context) {
        //获取手机imei码
        String imei = null;
        if (context != null && hasPermission(context, "android.permission.READ_PHONE_STATE")) {
            // The IMEI is read only when READ_PHONE_STATE is granted, and "phone" is the telephony
            // service name.
            TelephonyManager tm = (TelephonyManager) context.getSystemService("phone");
            if (tm != null) {
                imei = tm.getDeviceId();
            }
        }
        if (imei == null) imei = "ffffffffff";

        String androidId = getAndroidId(context);
        if (TextUtils.isEmpty(androidId)) androidId = "ffffffffff";

        String serialNumber = getSerialNumber(context);
        if (TextUtils.isEmpty(serialNumber)) serialNumber = "ffffffffff";

        // The MD5 part is always 32 lowercase hex characters, so the result is the IMEI text, a
        // dash and those 32 characters.
        return imei + "-" + md5(serialNumber + androidId);
    }

    private static String getSerialNumber(Context context) {
        if (context == null) {
            return null;
        }

        String serialNumber = null;
        try {
            // SystemProperties is read by reflection. Any failure is swallowed and leaves null,
            // which getUniqueId replaces with the placeholder.
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class, String.class);
            serialNumber = (String) (get.invoke(c, "ro.serialno", "unknown"));
        } catch (Exception ex) {
        }
        return serialNumber;
    }

    // return the md5 encoded string of the input
    public static String md5(String input) {
        byte[] bytes;
        try {
            bytes = MessageDigest.getInstance("MD5").digest(input.getBytes());
        } catch (final NoSuchAlgorithmException ex) {
            throw new RuntimeException("Huh, MD5 should be supported?", ex);
        }
        final StringBuilder hash = new StringBuilder(bytes.length * 2);
        for (final byte b : bytes) {
            // Masking with 0xff turns a signed byte such as -1 into 255 before hex formatting.
            final int i = b & 0xff;
            // Single hex digits are padded, so 10 becomes "0a" and every byte takes two
            // characters.
            if (i < 0x10) hash.append('0');
            hash.append(Integer.toHexString(i));
        }
        return hash.toString();
    }

    private static boolean hasPermission(Context context, String permission) {
        if (context == null) {
            return false;
        }

        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    private static String getAndroidId(Context context) {
        String result = null;

        if (context != null) {
            result = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }

        return result;
    }
}
