/*
 * Application subclass that, at process start, keeps itself and the screen size in static fields.
 * It calls ApplicationUtils.initBugly only when LoginManager says this is not the first install.
 */
package com.dralefen.jxgj.base;

import android.app.Application;
import android.util.DisplayMetrics;

import androidx.multidex.MultiDex;

import com.dralefen.jxgj.manager.LoginManager;
import com.dralefen.jxgj.utils.ApplicationUtils;

public class AppApplication extends Application {
    public static int widthPixels;
    public static int heightPixels;
    public static AppApplication mContext;
    
    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else so code reading the static mContext sees this instance.
        mContext = this;
        MultiDex.install(this);
        // Read once at startup, so the stored width and height do not follow later rotation or
        // size changes.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        widthPixels = dm.widthPixels;//屏幕宽度像素,单位px
        heightPixels = dm.heightPixels;//屏幕高度像素,单位px


        if (!LoginManager.isFirstInstall())
            ApplicationUtils.initBugly(mContext);

    }
}
