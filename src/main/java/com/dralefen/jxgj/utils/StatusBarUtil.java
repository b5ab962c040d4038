/*
 * Sets a view's height to the status bar height so that content below it clears the bar. The view
 * must already have layout params, and context must be an Activity, since it is cast to one.
 */
package com.dralefen.jxgj.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.gyf.immersionbar.ImmersionBar;

/**
 * 顶部状态栏间距
 */

public class StatusBarUtil {

    public static void setHeight(Context context, View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = ImmersionBar.getStatusBarHeight((Activity) context);
        view.setLayoutParams(layoutParams);
    }
}
