/*
 * Writes debug text to Logcat under one tag, splitting long text into pieces of at most 3000
 * characters.
 */
package com.ixnonix.common.util

import android.util.Log

/**
 * 调试日志
 */
object LogUtils {

    private const val TAG = "ixnonix"

    /**
     * Logcat 单条日志长度有限（约 4k），长内容分段输出
     */
    private const val MAX_LENGTH = 3000

    @JvmStatic
    fun debugInfo(msg: String?) {
        val text = msg ?: "null"
        var start = 0
        // A 7000-character message is logged as three pieces of 3000, 3000 and 1000 characters.
        while (start < text.length) {
            val end = minOf(start + MAX_LENGTH, text.length)
            Log.d(TAG, text.substring(start, end))
            start = end
        }
        // The loop logs nothing for empty text, so one empty line is written here instead.
        if (text.isEmpty()) Log.d(TAG, text)
    }
}
