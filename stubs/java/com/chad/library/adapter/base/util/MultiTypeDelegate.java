// Replacement for BaseRecyclerViewAdapterHelper 2.x's MultiTypeDelegate: only the members this app calls.
package com.chad.library.adapter.base.util;

import android.util.SparseIntArray;

public abstract class MultiTypeDelegate<T> {

    private final SparseIntArray layouts = new SparseIntArray();

    protected abstract int getItemType(T entity);

    public MultiTypeDelegate<T> registerItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
        return this;
    }

    /**
     * Takes the item itself; the library's version takes the data list and a position, and gives a
     * default type for a null item.
     */
    public final int getDefItemViewType(T entity) {
        return getItemType(entity);
    }

    public final int getLayoutId(int viewType) {
        return layouts.get(viewType);
    }
}
