/*
 * Parses an HTML string into styled Spanned text with Html.fromHtml.
 */
package com.ixnonix.common.ext.util

import android.text.Html
import android.text.Spanned

/**
 * 把含 html 标签的文字转成带样式的文本
 */
fun String.toHtml(flag: Int = Html.FROM_HTML_MODE_LEGACY): Spanned {
    return Html.fromHtml(this, flag)
}
