/*
 * ButterKnife binding for FeedBackFragment. The constructor finds the two RecyclerViews in the
 * inflated view and assigns them to the fragment's fields, and unbind clears those fields again.
 */
package com.dralefen.jxgj.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.jxgj.R;

public class FeedBackFragment_ViewBinding implements Unbinder {
    private FeedBackFragment target;

    public FeedBackFragment_ViewBinding(FeedBackFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted field name appears in that error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
        target.recyclerview_potential = Utils.findRequiredViewAsType(source, R.id.recyclerview_potential, "field 'recyclerview_potential'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FeedBackFragment target = this.target;
        // A second unbind call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.recyclerview_potential = null;
    }
}
