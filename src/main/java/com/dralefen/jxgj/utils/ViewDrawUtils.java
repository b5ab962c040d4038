/*
 * Sets a view's height from its width and a width:height ratio.
 */
package com.dralefen.jxgj.utils;

import android.view.View;
import android.view.ViewGroup;

/**
 * 按宽高比设置View高度
 */

public class ViewDrawUtils {

    /**
     * @param ratio 宽:高，如 25/14
     */
    public static void viewWidthFindHeight(final View view, final double ratio) {
        view.post(new Runnable() {
            @Override
            public void run() {
                int width = view.getWidth();
                // The width is read in a posted Runnable, not at call time. If it is still 0 or
                // less, the height is left alone.
                if (width <= 0) {
                    return;
                }
                ViewGroup.LayoutParams params = view.getLayoutParams();
                // Width 500 with ratio 25.0/14 gives height 280.
                params.height = (int) (width / ratio);
                view.setLayoutParams(params);
            }
        });
    }
}
