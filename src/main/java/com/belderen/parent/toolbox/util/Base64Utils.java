/*
 * Encodes bytes as one Base64 line; NO_WRAP leaves out the line breaks that the default flags
 * insert.
 */
package com.belderen.parent.toolbox.util;

import android.util.Base64;

/**
 * Base64编码工具
 */
public class Base64Utils {

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
