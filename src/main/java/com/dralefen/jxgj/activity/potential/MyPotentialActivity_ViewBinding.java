/*
 * Binds MyPotentialActivity's search box, recycler view and refresh layout by view id and nulls
 * them on unbind. The one-argument constructor searches from the window's decor view, and a second
 * unbind throws IllegalStateException.
 */
package com.dralefen.jxgj.activity.potential;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dralefen.jxgj.R;
import com.dralefen.jxgj.base.BaseActivity_ViewBinding;

public class MyPotentialActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MyPotentialActivity target;

    public MyPotentialActivity_ViewBinding(MyPotentialActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyPotentialActivity_ViewBinding(MyPotentialActivity target, View source) {
        // The parent binding runs first, so base activity fields are bound before these three.
        super(target, source);

        this.target = target;

        // Each lookup fails if the layout lacks the id or the view has a different type, so all
        // three views are required.
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MyPotentialActivity target = this.target;
        // target is nulled right after this check, which is why a repeated unbind call reaches the
        // exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_search = null;
        target.recyclerview = null;
        target.refreshLayout = null;

        // Child fields are released before the parent binding clears its own.
        super.unbind();
    }
}
