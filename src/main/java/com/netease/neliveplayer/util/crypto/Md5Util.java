/*
 * Computes MD5 digests and returns them as text produced by ByteEncoder, wrapping checked failures
 * in RuntimeException.
 */
package com.netease.neliveplayer.util.crypto;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

public class Md5Util {
    public static String md5(String text) {
        // Null, empty or whitespace-only input yields null. Other text is hashed over its UTF-8
        // bytes, so leading or trailing spaces still change the hash.
        if ((text == null) || (text.trim().length() < 1))
            return null;
        try {
            String hash = md5Digest(text.getBytes("UTF-8"));
            return hash;
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }


    public static String md5Digest(byte[] data) {
        try {
            String hash = ByteEncoder.encode(MessageDigest.getInstance("MD5").digest(data));
            return hash;
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }
}
