/*
 * Butter Knife binding for DetailsBaseActivity. It looks up each annotated view under a root view
 * and stores it in the activity's fields. It attaches click listeners that route the look-details
 * label and the back area to onClick(View). unbind reverses all of this, and it may be called only
 * once.
 */
package com.dralefen.jxgj.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lihang.ShadowLayout;
import com.dralefen.jxgj.R;
import com.dralefen.jxgj.base.BaseActivity_ViewBinding;

public class DetailsBaseActivity_ViewBinding extends BaseActivity_ViewBinding {
    private DetailsBaseActivity target;

    /**
     * These views are kept so that unbind can detach the click listeners it attached.
     */
    private View tvLookDetailsView;
    private View rlCsBackView;

    public DetailsBaseActivity_ViewBinding(DetailsBaseActivity target) {
        // With no root given, the window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    public DetailsBaseActivity_ViewBinding(final DetailsBaseActivity target, View source) {
        super(target, source);
        this.target = target;

        // Each required lookup throws if the id is missing or has another type, and the quoted
        // text names the field in the error; no field is ever left null here.
        target.tv_cs_title = Utils.findRequiredViewAsType(source, R.id.tv_cs_title, "field 'tv_cs_title'", TextView.class);
        target.view_status = Utils.findRequiredView(source, R.id.view_status, "field 'view_status'");
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.tv_custom_name = Utils.findRequiredViewAsType(source, R.id.tv_custom_name, "field 'tv_custom_name'", TextView.class);
        target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
        target.recyclerview_bottom = Utils.findRequiredViewAsType(source, R.id.recyclerview_bottom, "field 'recyclerview_bottom'", RecyclerView.class);
        target.tv_progress_zx_user = Utils.findRequiredViewAsType(source, R.id.tv_progress_zx_user, "field 'tv_progress_zx_user'", TextView.class);
        target.tv_progress_status = Utils.findRequiredViewAsType(source, R.id.tv_progress_status, "field 'tv_progress_status'", TextView.class);
        target.tv_progress_remark = Utils.findRequiredViewAsType(source, R.id.tv_progress_remark, "field 'tv_progress_remark'", TextView.class);
        target.sl_details_progress = Utils.findRequiredViewAsType(source, R.id.sl_details_progress, "field 'sl_details_progress'", ShadowLayout.class);
        target.ll_details_content_custom = Utils.findRequiredViewAsType(source, R.id.ll_details_content_custom, "field 'll_details_content_custom'", LinearLayout.class);
        target.ll_details_top_header = Utils.findRequiredViewAsType(source, R.id.ll_details_top_header, "field 'll_details_top_header'", LinearLayout.class);
        target.iv_details_bg = Utils.findRequiredViewAsType(source, R.id.iv_details_bg, "field 'iv_details_bg'", ImageView.class);
        target.tv_custom_sex = Utils.findRequiredViewAsType(source, R.id.tv_custom_sex, "field 'tv_custom_sex'", TextView.class);
        View view;
        // One lookup serves both the field and its click handler.
        view = Utils.findRequiredView(source, R.id.tv_look_details, "field 'tv_look_details' and method 'onClick'");
        target.tv_look_details = Utils.castView(view, R.id.tv_look_details, "field 'tv_look_details'", TextView.class);
        tvLookDetailsView = view;
        // The debouncing listener filters rapid repeat clicks before they reach onClick, which
        // then picks the action by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The back area has no field, only a click handler.
        view = Utils.findRequiredView(source, R.id.rl_cs_back, "method 'onClick'");
        rlCsBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DetailsBaseActivity target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_cs_title = null;
        target.view_status = null;
        target.recyclerview = null;
        target.tv_custom_name = null;
        target.iv_avatar = null;
        target.recyclerview_bottom = null;
        target.tv_progress_zx_user = null;
        target.tv_progress_status = null;
        target.tv_progress_remark = null;
        target.sl_details_progress = null;
        target.ll_details_content_custom = null;
        target.ll_details_top_header = null;
        target.iv_details_bg = null;
        target.tv_custom_sex = null;
        target.tv_look_details = null;

        // The listeners are removed so that the views no longer hold the anonymous classes that
        // reference the activity.
        tvLookDetailsView.setOnClickListener(null);
        tvLookDetailsView = null;
        rlCsBackView.setOnClickListener(null);
        rlCsBackView = null;

        // The base binding's fields are released last.
        super.unbind();
    }
}
