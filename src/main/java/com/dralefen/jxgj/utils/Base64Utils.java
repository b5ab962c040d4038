/*
 * Converts strings to and from Base64 using the platform default charset. DEFAULT output contains
 * line breaks, including a trailing newline.
 */
package com.dralefen.jxgj.utils;

import android.util.Base64;

public class Base64Utils {

    public static String encode(String encript) {
        return Base64.encodeToString(encript.getBytes(), Base64.DEFAULT);
    }

    public static String decode(String decode) {
        return new String(Base64.decode(decode.getBytes(), Base64.DEFAULT));
    }

}
