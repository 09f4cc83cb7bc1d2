/*
 * Stores string values in one private SharedPreferences file. The default-store setter writes
 * through setString, so values from both setters are read back by getString.
 */
package com.ixnonix.common.util

import android.content.Context
import android.content.SharedPreferences
import com.ixnonix.common.base.appContext

/**
 * 基础库自己的少量键值缓存（如当前 IM 账号、通话录制的会话 id），保存在 SharedPreferences
 */
object CommonCacheUtil {

    private const val FILE_NAME = "common_cache"

    private val preferences: SharedPreferences
        get() = appContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    /**
     * 取不到时返回空字符串
     */
    @JvmStatic
    fun getString(key: String): String = preferences.getString(key, "") ?: ""

    @JvmStatic
    fun setString(key: String, value: String?) {
        // apply updates the in-memory value at once and writes to disk in the background. A null
        // value removes the key, so getString then returns "".
        preferences.edit().putString(key, value).apply()
    }

    /**
     * 写入默认存储，即 setString 所用的同一份存储
     */
    @JvmStatic
    fun setDefString(key: String, value: String?) {
        setString(key, value)
    }
}
