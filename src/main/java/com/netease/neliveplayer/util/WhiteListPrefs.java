/*
 * Reads and writes boolean and string values in the app-private "ksy_white_list" shared
 * preferences file. Every method does nothing, or returns a fallback, when the Context is null.
 */
package com.netease.neliveplayer.util;

import android.content.Context;
import android.content.SharedPreferences;

public class WhiteListPrefs {


    public static void saveBoolean(Context context, String key, boolean value) {
        if (context == null) {
            return;
        }
        SharedPreferences preference = context.getSharedPreferences("ksy_white_list", 0);
        SharedPreferences.Editor edit = preference.edit();
        edit.putBoolean(key, value);
        // commit() writes synchronously, so the value is stored before the method returns.
        edit.commit();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        // With a null Context this returns false rather than defValue; defValue applies only when
        // the key is absent.
        boolean ret = false;
        if (context == null) {
            return ret;
        }
        SharedPreferences preference = context.getSharedPreferences("ksy_white_list", 0);
        if (preference != null) {
            ret = preference.getBoolean(key, defValue);
        }
        return ret;
    }

    public static void saveString(Context context, String key, String value) {
        if (context == null) {
            return;
        }
        SharedPreferences preference = context.getSharedPreferences("ksy_white_list", 0);
        SharedPreferences.Editor edit = preference.edit();
        edit.putString(key, value);
        edit.commit();
    }
}
