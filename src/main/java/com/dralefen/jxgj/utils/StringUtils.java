/*
 * Null-tolerant length: null counts as 0 characters.
 */
package com.dralefen.jxgj.utils;

/**
 * 字符串工具
 */

public class StringUtils {

    public static int length(String str) {
        return str == null ? 0 : str.length();
    }
}
