/*
 * Takes each item's column from its span index and span size, and its row from the grid's
 * SpanSizeLookup. Items that cover several columns therefore get offsets that keep every column
 * equally wide.
 */
package com.dralefen.jxgj.weight;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Equal grid gaps that follow the layout manager's span sizes, so full-row items get the full
 * width minus the edges.
 */
public class GridItemSpanSizeLookupDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;
    private int spacing;
    private boolean includeEdge;

    public GridItemSpanSizeLookupDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // An item being removed has no adapter position, so its offsets stay as RecyclerView
        // passed them in.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        int column = lp.getSpanIndex();
        int end = column + lp.getSpanSize();
        int row = 0;
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            // With any other layout manager the row stays 0, and every item is treated as the top
            // row.
            row = ((GridLayoutManager) manager).getSpanSizeLookup().getSpanGroupIndex(position, spanCount);
        }
        if (includeEdge) {
            // Example with spanCount 3 and spacing 12: span 0 gets left 12 and right 4, span 1
            // gets 8 and 8, span 2 gets 4 and 12. Each cell loses 16, and a full-row item (span 0,
            // size 3) gets 12 on both sides.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = end * spacing / spanCount;
            if (row == 0) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // Without edges each cell loses 8: span 0 gets 0 and 8, span 1 gets 4 and 4, span 2
            // gets 8 and 0.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - end * spacing / spanCount;
            if (row > 0) {
                outRect.top = spacing;
            }
        }
    }
}
