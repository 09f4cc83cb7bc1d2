/*
 * Hashes a string's UTF-8 bytes with MD5 and renders the digest as hex.
 */
package com.ixnonix.common.util

import java.security.MessageDigest

/**
 * MD5 摘要
 */
object MD5Util {

    /**
     * 字符串（UTF-8）的 MD5，32 位小写十六进制；null 按空字符串计算
     */
    @JvmStatic
    fun getMD5(str: String?): String {
        val digest = MessageDigest.getInstance("MD5").digest((str ?: "").toByteArray(Charsets.UTF_8))
        val sb = StringBuilder(digest.size * 2)
        for (b in digest) {
            // Masking turns a signed byte into 0..255: byte -1 becomes 255 and prints as "ff", not
            // as a sign-extended "ffffffff".
            sb.append(String.format("%02x", b.toInt() and 0xff))
        }
        return sb.toString()
    }
}
