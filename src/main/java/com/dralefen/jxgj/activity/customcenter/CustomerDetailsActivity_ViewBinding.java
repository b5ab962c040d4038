/*
 * Binds the customer detail screen's level badge views and its back and edit clicks to
 * CustomerDetailsActivity, on top of what DetailsBaseActivity_ViewBinding binds. Both clicks go to
 * the activity's onClick(View). unbind clears the fields and listeners, once only, before handing
 * over to the base.
 */
package com.dralefen.jxgj.activity.customcenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.jxgj.R;
import com.dralefen.jxgj.activity.DetailsBaseActivity_ViewBinding;

public class CustomerDetailsActivity_ViewBinding extends DetailsBaseActivity_ViewBinding {
    /**
     * Null after unbind; a second unbind call sees that null and throws.
     */
    private CustomerDetailsActivity target;

    private View rlCsBackView;
    private View tvLookDetailsView;


    public CustomerDetailsActivity_ViewBinding(CustomerDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CustomerDetailsActivity_ViewBinding(CustomerDetailsActivity target, View source) {
        super(target, source);

        this.target = target;

        target.rl_level = Utils.findRequiredViewAsType(source, R.id.rl_level, "field 'rl_level'", RelativeLayout.class);
        target.iv_level = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'iv_level'", ImageView.class);
        target.tv_level = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tv_level'", TextView.class);
        View view;
        // Only the back row and the edit text are wired here. tv_more_info is wired by the
        // activity itself in getCustomView.
        view = Utils.findRequiredView(source, R.id.rl_cs_back, "method 'onClick'");
        rlCsBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_look_details, "method 'onClick'");
        tvLookDetailsView = view;
        // The listener captures the constructor parameter, not the field, which is why unbind has
        // to remove it explicitly.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        CustomerDetailsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rl_level = null;
        target.iv_level = null;
        target.tv_level = null;

        // Detaching before nulling breaks the path from these views back to the activity.
        rlCsBackView.setOnClickListener(null);
        rlCsBackView = null;
        tvLookDetailsView.setOnClickListener(null);
        tvLookDetailsView = null;

        // Base cleanup runs last, the reverse of the constructor's order.
        super.unbind();
    }
}
