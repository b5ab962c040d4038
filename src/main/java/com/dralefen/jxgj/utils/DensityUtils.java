/*
 * Converts dp to pixels at the system density, rounding half up: 10 dp at 2.75 gives 28.
 */
package com.dralefen.jxgj.utils;

import android.content.res.Resources;

/**
 * 尺寸转换
 */

public class DensityUtils {

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
