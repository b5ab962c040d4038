/*
 * Keeps one shared list of Activities that callers register with addActivity and removeActivity,
 * so a single call can finish all of them or all but one class. Both finishing loops walk a copy
 * of the list, so removeActivity calls made while finishing cannot disturb the iteration.
 */
package com.dralefen.jxgj.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用内Activity栈管理
 */

public class ActivityManager {

    private static ActivityManager appManager;

    private final List<Activity> activityStack = new ArrayList<>();

    public static ActivityManager getAppManager() {
        if (appManager == null) {
            appManager = new ActivityManager();
        }
        return appManager;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    public void finishOthersActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activityStack)) {
            // Compares exact classes, so a subclass of cls is finished as well.
            if (!activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }

    public void exitApp() {
        for (Activity activity : new ArrayList<>(activityStack)) {
            activity.finish();
        }
        activityStack.clear();
    }
}
