/*
 * Reads the installed version name from PackageManager and falls back to the build-time
 * VERSION_NAME when the package lookup fails.
 */
package com.dralefen.jxgj.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import com.dralefen.jxgj.BuildConfig;

/**
 * 应用包信息
 */

public class PackageUtils {

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return BuildConfig.VERSION_NAME;
        }
    }
}
