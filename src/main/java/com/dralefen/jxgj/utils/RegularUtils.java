/*
 * Checks input against two precompiled patterns.
 */
package com.dralefen.jxgj.utils;

import java.util.regex.Pattern;

/**
 * 正则校验
 */

public class RegularUtils {

    /**
     * Exactly 11 digits starting with 1: "12345678901" passes, and a leading + or a space fails.
     */
    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");
    private static final Pattern SPECIAL_CHAR = Pattern.compile("[`~!@#$%^&*()+=|{}':;\",\\[\\].<>/?\\\\！￥…（）—【】‘；：”“’。，、？]");

    public static boolean phone(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    public static boolean isSpecialChar(String str) {
        // Uses find, so one listed symbol anywhere gives true. Letters, digits, spaces, - and _
        // are not in the set.
        return str != null && SPECIAL_CHAR.matcher(str).find();
    }
}
