/*
 * Binds PotentialDetailsActivity's edit icon and remark row, and sends clicks on the row to the
 * activity's onClick through a DebouncingOnClickListener. The row view is also kept in a field so
 * unbind can remove its click listener. unbind clears the activity fields, then the listener, then
 * calls the parent's unbind. A second call throws IllegalStateException.
 */
package com.dralefen.jxgj.activity.potential;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.jxgj.R;
import com.dralefen.jxgj.activity.DetailsBaseActivity_ViewBinding;

public class PotentialDetailsActivity_ViewBinding extends DetailsBaseActivity_ViewBinding {
    private PotentialDetailsActivity target;

    /**
     * Keeps the remark row view so unbind can detach its click listener.
     */
    private View view7f0901a6;

    public PotentialDetailsActivity_ViewBinding(PotentialDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PotentialDetailsActivity_ViewBinding(PotentialDetailsActivity target, View source) {
        super(target, source);

        this.target = target;

        target.iv_edit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'iv_edit'", ImageView.class);
        View view;
        // The raw view from findRequiredView serves as the click source, and castView gives the
        // typed LinearLayout stored in the activity field.
        view = Utils.findRequiredView(source, R.id.ll_progress_remark, "field 'll_progress_remark' and method 'onClick'");
        target.ll_progress_remark = Utils.castView(view, R.id.ll_progress_remark, "field 'll_progress_remark'", LinearLayout.class);
        view7f0901a6 = view;
        // ButterKnife's debouncing listener collapses rapid repeated taps into one click before it
        // reaches the activity's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        PotentialDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_edit = null;
        target.ll_progress_remark = null;

        // The listener is removed before the view reference is dropped, so the row no longer calls
        // into the released activity.
        view7f0901a6.setOnClickListener(null);
        view7f0901a6 = null;

        super.unbind();
    }
}
