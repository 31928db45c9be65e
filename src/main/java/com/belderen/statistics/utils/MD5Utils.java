/*
 * Hashes bytes with MD5 and spells the 16-byte digest as hex, two characters per byte.
 */
package com.belderen.statistics.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Utils {

    private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    /**
     * MD5摘要，返回32位小写十六进制字符串；输入为null时返回null
     */
    public static String encryption(byte[] bytes) {
        if (bytes == null) return null;
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(bytes);
            char[] chars = new char[digest.length * 2];
            for (int i = 0; i < digest.length; i++) {
                // Masking with 0x0f strips the byte's sign extension: -89 (0xA7) shifted right is
                // 0xFFFFFFFA, masked 0xA, and with the low nibble 7 gives "a7".
                chars[i * 2] = HEX_DIGITS[(digest[i] >> 4) & 0x0f];
                chars[i * 2 + 1] = HEX_DIGITS[digest[i] & 0x0f];
            }
            return new String(chars);
        } catch (NoSuchAlgorithmException e) {
            WLog.e("MD5Utils", e.getMessage());
            return null;
        }
    }
}
