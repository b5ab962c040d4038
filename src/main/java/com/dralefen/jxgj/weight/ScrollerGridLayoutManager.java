/*
 * Adds a switch, on by default, that can veto vertical scrolling. While the switch is on, the grid
 * scrolls vertically exactly when GridLayoutManager would, and a horizontal grid is never
 * affected.
 */
package com.dralefen.jxgj.weight;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * With scrolling turned off the grid lays out fully inside a scrolling parent.
 */
public class ScrollerGridLayoutManager extends GridLayoutManager {
    private boolean isScrollEnabled = true;

    public ScrollerGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        return isScrollEnabled && super.canScrollVertically();
    }
}
