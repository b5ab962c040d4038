/*
 * Connects ReceivePatientDetailsActivity's five view fields to views in its layout and clears them
 * again. The one-argument constructor searches the activity window's decor view. The two-argument
 * constructor lets the parent binding run first, then looks up each id under source.
 */
package com.dralefen.jxgj.activity.receivepatient;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dralefen.jxgj.R;
import com.dralefen.jxgj.base.BaseActivity_ViewBinding;

public class ReceivePatientDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ReceivePatientDetailsActivity target;

    public ReceivePatientDetailsActivity_ViewBinding(ReceivePatientDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ReceivePatientDetailsActivity_ViewBinding(ReceivePatientDetailsActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup must find a view of the stated type. The quoted field name identifies the
        // field in the error raised when the view is missing or has the wrong type.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
        target.tv_reason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tv_reason'", TextView.class);
        target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
        target.recyclerview_photo = Utils.findRequiredViewAsType(source, R.id.recyclerview_photo, "field 'recyclerview_photo'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ReceivePatientDetailsActivity target = this.target;
        // A second unbind throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;
        target.tv_status = null;
        target.tv_reason = null;
        target.tv_remark = null;
        target.recyclerview_photo = null;

        // The parent's bindings are released after this class's own fields.
        super.unbind();
    }
}
