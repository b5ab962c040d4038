/*
 * Sets only the top offset, leaving left, right and bottom as RecyclerView passed them in. The
 * one-argument constructor keeps the gap on the first item too.
 */
package com.dralefen.jxgj.weight;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical gap above each item. With includeFirst false the first item gets no gap.
 */
public class VerticalItemDecoration extends RecyclerView.ItemDecoration {
    private int space;
    private boolean includeFirst;

    public VerticalItemDecoration(int space) {
        this(space, true);
    }

    public VerticalItemDecoration(int space, boolean includeFirst) {
        this.space = space;
        this.includeFirst = includeFirst;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // An item with no adapter position is not position 0, so it keeps the gap.
        if (!includeFirst && parent.getChildAdapterPosition(view) == 0) {
            outRect.top = 0;
        } else {
            outRect.top = space;
        }
    }
}
