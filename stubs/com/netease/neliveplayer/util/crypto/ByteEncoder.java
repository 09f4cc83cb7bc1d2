// Stand-in for the NetEase live-player byte encoder: bytes to lower-case hex text.
package com.netease.neliveplayer.util.crypto;

public class ByteEncoder {
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    public static String encode(byte[] data) {
        char[] out = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            out[i * 2] = HEX[(data[i] >> 4) & 0x0f];
            out[i * 2 + 1] = HEX[data[i] & 0x0f];
        }
        return new String(out);
    }
}
