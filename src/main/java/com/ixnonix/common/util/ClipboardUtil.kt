/*
 * Copies a piece of plain text to the system clipboard through the application context.
 */
package com.ixnonix.common.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.ixnonix.common.base.appContext

/**
 * 剪贴板
 */
object ClipboardUtil {

    /**
     * 复制纯文本到剪贴板
     */
    @JvmStatic
    fun clipPlainText(text: String?) {
        // If the clipboard service cannot be obtained, the copy is skipped without an error.
        val manager = appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager? ?: return
        manager.setPrimaryClip(ClipData.newPlainText(null, text))
    }
}
