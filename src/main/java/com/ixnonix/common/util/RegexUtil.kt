/*
 * Strips every character outside letters, marks, digits, punctuation, space separators and
 * newline, so emoji and tabs are removed.
 */
package com.ixnonix.common.util

/**
 * 正则工具
 */
object RegexUtil {

    /**
     * 只保留文字、数字、标点、空格和换行，去掉表情等其他符号
     */
    private val FILTER = Regex("[^\\p{L}\\p{M}\\p{N}\\p{P}\\p{Zs}\\n]")

    @JvmStatic
    fun stringFilter(str: String): String {
        return FILTER.replace(str, "")
    }
}
