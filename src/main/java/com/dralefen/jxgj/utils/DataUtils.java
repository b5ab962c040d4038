/*
 * Formatting helpers for separators, joined lists, two-decimal prices and zero-padded numbers.
 */
package com.dralefen.jxgj.utils;

import android.text.TextUtils;

import java.util.List;
import java.util.Locale;

/**
 * 数据格式化
 */

public class DataUtils {

    public static String addSplitStr(String current) {
        // Gives the separator only once current has text, so a list built with it has no leading
        // 、.
        return TextUtils.isEmpty(current) ? "" : "、";
    }

    public static String lis2String(List<String> list, String sep) {
        if (list == null || list.isEmpty()) {
            return "";
        }
        return TextUtils.join(sep, list);
    }

    public static String formatPrice(String price) {
        if (TextUtils.isEmpty(price)) {
            // Null or empty gives "0.00"; non-numeric text such as "abc" comes back unchanged.
            return formatPrice(0d);
        }
        try {
            return formatPrice(Double.parseDouble(price));
        } catch (NumberFormatException e) {
            return price;
        }
    }

    public static String formatPrice(double price) {
        // Locale.US keeps a dot as the decimal mark; 3.456 gives "3.46".
        return String.format(Locale.US, "%.2f", price);
    }

    public static String formatData(int value) {
        // 7 gives "07", and 12 gives "12".
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    public static boolean isNumberic(String str) {
        return str != null && str.matches("[0-9]+");
    }
}
