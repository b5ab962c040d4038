/*
 * Passes version-name lookups to PackageUtils, including its fallback.
 */
package com.dralefen.jxgj.utils;

import android.content.Context;

/**
 * 设备信息
 */

public class DeviceUtils {

    public static String getVersionName(Context context) {
        return PackageUtils.getVersionName(context);
    }
}
