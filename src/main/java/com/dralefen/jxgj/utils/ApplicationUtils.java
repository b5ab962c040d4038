/*
 * Starts Bugly crash reporting with the application context, the app id "jxgj" and debug mode off.
 */
package com.dralefen.jxgj.utils;

import android.content.Context;

import com.tencent.bugly.crashreport.CrashReport;

/**
 * 第三方服务初始化
 */

public class ApplicationUtils {

    public static void initBugly(Context context) {
        CrashReport.initCrashReport(context.getApplicationContext(), "jxgj", false);
    }
}
