/*
 * Uses reflection to look up Intent's mExtras field and BaseBundle's mMap field and unparcel
 * method once, and makes each of them accessible.
 */
package com.ixnonix.common.util

import android.content.Intent
import android.os.BaseBundle
import java.lang.reflect.Field
import java.lang.reflect.Method

object IntentFieldMethod {
    lateinit var mExtras: Field
    lateinit var mMap:  Field
    lateinit var  unparcel:Method

    init {
        // 通过反射获取Intent类中的mExtras成员变量
        try {
            mExtras = Intent::class.java.getDeclaredField("mExtras")
            mMap =BaseBundle::class.java.getDeclaredField("mMap")
            unparcel = BaseBundle::class.java.getDeclaredMethod("unparcel")
            mExtras.isAccessible = true
            mMap.isAccessible = true
            unparcel.isAccessible = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
