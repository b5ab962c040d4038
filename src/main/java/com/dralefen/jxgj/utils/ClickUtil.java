/*
 * Debounces clicks with one static timestamp shared by every caller, so a recent click anywhere
 * blocks the next one.
 */
package com.dralefen.jxgj.utils;

/**
 * 防止重复点击
 */

public class ClickUtil {

    private static final int MIN_DELAY_TIME = 1000;
    private static long lastClickTime;

    /**
     * @return true 可以继续执行，false 为间隔内的重复点击
     */
    public static boolean isFastClick() {
        long now = android.os.SystemClock.elapsedRealtime();
        // Example: true at 5000 ms, false at 5999, true at 6000.
        if (lastClickTime != 0 && now >= lastClickTime && now - lastClickTime < MIN_DELAY_TIME) {
            return false;
        }
        lastClickTime = now;
        return true;
    }
}
