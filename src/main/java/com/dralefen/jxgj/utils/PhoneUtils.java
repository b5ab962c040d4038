/*
 * Opens the dialer pre-filled with number through ACTION_DIAL, which needs no call permission and
 * does not place the call.
 */
package com.dralefen.jxgj.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 拨打电话
 */

public class PhoneUtils {

    public static void callTel(Context context, String number) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
        context.startActivity(intent);
    }
}
