/*
 * Binds SelectGroupActivity's recyclerview and view_status fields to views found by id in a source
 * view, on top of the base class bindings. The one-argument constructor uses the window's decor
 * view as that source. unbind clears the fields.
 */
package com.dralefen.jxgj.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dralefen.jxgj.R;
import com.dralefen.jxgj.base.BaseActivity_ViewBinding;

public class SelectGroupActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SelectGroupActivity target;

    public SelectGroupActivity_ViewBinding(SelectGroupActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SelectGroupActivity_ViewBinding(SelectGroupActivity target, View source) {
        super(target, source);

        this.target = target;

        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.view_status = Utils.findRequiredView(source, R.id.view_status, "field 'view_status'");
    }

    @Override
    public void unbind() {
        SelectGroupActivity target = this.target;
        // Once target has been set to null, a second unbind throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;
        target.view_status = null;

        // This class clears its own fields first, then the base class clears its bindings.
        super.unbind();
    }
}
