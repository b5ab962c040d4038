/*
 * Binds MedicalRecordActivity's views for ButterKnife. The constructors let the base class bind
 * first, then look up recyclerview and refreshLayout by id in the given view, or in the window's
 * decor view when no view is passed. unbind clears both fields, then the base bindings, and throws
 * IllegalStateException if it is called twice.
 */
package com.dralefen.jxgj.activity.customcenter;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dralefen.jxgj.R;
import com.dralefen.jxgj.base.BaseActivity_ViewBinding;

public class MedicalRecordActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MedicalRecordActivity target;

    @UiThread
    public MedicalRecordActivity_ViewBinding(MedicalRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MedicalRecordActivity_ViewBinding(MedicalRecordActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType fails with an exception naming the field if the layout lacks the
        // id or the view has another type.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MedicalRecordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;
        target.refreshLayout = null;

        super.unbind();
    }
}
