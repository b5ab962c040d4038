/*
 * Binds VisitRecordActivity's recycler view and refresh layout fields by view id and clears them
 * again on unbind. The one-argument constructor searches from the window's decor view. unbind may
 * run only once: a second call finds target null and throws IllegalStateException.
 */
package com.dralefen.jxgj.activity.customcenter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dralefen.jxgj.R;
import com.dralefen.jxgj.base.BaseActivity_ViewBinding;

public class VisitRecordActivity_ViewBinding extends BaseActivity_ViewBinding {
    private VisitRecordActivity target;

    public VisitRecordActivity_ViewBinding(VisitRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VisitRecordActivity_ViewBinding(VisitRecordActivity target, View source) {
        // The base binding is set up first, so the base activity's own fields are bound before
        // this activity's fields.
        super(target, source);

        this.target = target;

        // findRequiredViewAsType fails when an id is missing or has another view type, so the
        // layout must contain both views.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        VisitRecordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;
        target.refreshLayout = null;

        // This activity's fields are cleared before the parent binding releases its own.
        super.unbind();
    }
}
