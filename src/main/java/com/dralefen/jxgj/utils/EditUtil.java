/*
 * Returns a TextView's current text as a String without surrounding whitespace.
 */
package com.dralefen.jxgj.utils;

import android.widget.TextView;

/**
 * 输入框取值
 */

public class EditUtil {

    public static String getEditText(TextView textView) {
        return textView.getText().toString().trim();
    }
}
