/*
 * Adds a switch, on by default, that can veto vertical scrolling. While the switch is on, the list
 * scrolls vertically exactly when LinearLayoutManager would, and horizontal lists are left alone.
 */
package com.dralefen.jxgj.weight;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * With scrolling turned off the list lays out fully inside a scrolling parent.
 */
public class ScrollerLinearLayoutManager extends LinearLayoutManager {
    private boolean isScrollEnabled = true;

    public ScrollerLinearLayoutManager(Context context) {
        super(context);
    }

    public void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        return isScrollEnabled && super.canScrollVertically();
    }
}
