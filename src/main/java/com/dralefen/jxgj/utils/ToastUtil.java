/*
 * Shows a short toast through AppApplication.mContext; null or empty messages are ignored.
 */
package com.dralefen.jxgj.utils;

import android.text.TextUtils;
import android.widget.Toast;

import com.dralefen.jxgj.base.AppApplication;

/**
 * Toast提示
 */

public class ToastUtil {

    public static void showToast(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Toast.makeText(AppApplication.mContext, msg, Toast.LENGTH_SHORT).show();
    }
}
