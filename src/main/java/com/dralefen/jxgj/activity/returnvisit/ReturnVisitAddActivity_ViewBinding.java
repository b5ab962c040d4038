/*
 * Connects ReturnVisitAddActivity to its layout. The constructor finds each view by id, stores it
 * in the activity's fields, and attaches debouncing click listeners that forward to the activity's
 * onClick. The clickable rows are also kept here so that unbind can detach their listeners. unbind
 * must be called once, after the constructor: it clears the activity's view fields, removes the
 * listeners, then lets the base binding clean up.
 */
package com.dralefen.jxgj.activity.returnvisit;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.jxgj.R;
import com.dralefen.jxgj.base.BaseActivity_ViewBinding;

public class ReturnVisitAddActivity_ViewBinding extends BaseActivity_ViewBinding {
	/**
	 * Cleared by unbind, which also serves as the guard against a second unbind.
	 */
	private ReturnVisitAddActivity target;

	private View llCustomNameView;
	private View llVisitWayView;
	private View llVisitTimeView;
	private View llVisitTypeView;
	private View llZxUserView;

	public ReturnVisitAddActivity_ViewBinding(ReturnVisitAddActivity target) {
		// Uses the window's decor view as the root, so the views must be part of the activity's
		// content.
		this(target, target.getWindow().getDecorView());
	}

	public ReturnVisitAddActivity_ViewBinding(final ReturnVisitAddActivity target, View source) {
		super(target, source);

		this.target = target;

		// Butterknife throws when a required id is missing or has the wrong type, and the quoted
		// text names the field in that error.
		target.tv_sub_custom_name = Utils.findRequiredViewAsType(source, R.id.tv_sub_custom_name, "field 'tv_sub_custom_name'", TextView.class);
		target.tv_sub_visit_time = Utils.findRequiredViewAsType(source, R.id.tv_sub_visit_time, "field 'tv_sub_visit_time'", TextView.class);
		target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
		target.tv_sub_zx_user = Utils.findRequiredViewAsType(source, R.id.tv_sub_zx_user, "field 'tv_sub_zx_user'", TextView.class);
		target.tv_sub_visit_way = Utils.findRequiredViewAsType(source, R.id.tv_sub_visit_way, "field 'tv_sub_visit_way'", TextView.class);
		target.tv_sub_visit_type = Utils.findRequiredViewAsType(source, R.id.tv_sub_visit_type, "field 'tv_sub_visit_type'", TextView.class);
		target.iv_more_custom_name = Utils.findRequiredViewAsType(source, R.id.iv_more_custom_name, "field 'iv_more_custom_name'", ImageView.class);
		View view;
		// ll_custom_name is both a field and a click target, so it is found once, cast for the
		// field and kept for its listener.
		view = Utils.findRequiredView(source, R.id.ll_custom_name, "field 'll_custom_name' and method 'onClick'");
		target.ll_custom_name = Utils.castView(view, R.id.ll_custom_name, "field 'll_custom_name'", LinearLayout.class);
		llCustomNameView = view;
		// DebouncingOnClickListener ignores further clicks until the current one has been handled,
		// so one quick double tap cannot open a picker twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		// The other rows have no activity field; only the listener is attached, and the view is
		// kept for unbind.
		view = Utils.findRequiredView(source, R.id.ll_visit_way, "method 'onClick'");
		llVisitWayView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_visit_time, "method 'onClick'");
		llVisitTimeView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_visit_type, "method 'onClick'");
		llVisitTypeView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_zx_user, "method 'onClick'");
		llZxUserView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	@Override
	public void unbind() {
		ReturnVisitAddActivity target = this.target;
		// A second unbind throws here instead of failing on the nulled fields below.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tv_sub_custom_name = null;
		target.tv_sub_visit_time = null;
		target.et_remark = null;
		target.tv_sub_zx_user = null;
		target.tv_sub_visit_way = null;
		target.tv_sub_visit_type = null;
		target.iv_more_custom_name = null;
		target.ll_custom_name = null;

		// Removing the listeners stops the views from holding the activity through the forwarding
		// listeners.
		llCustomNameView.setOnClickListener(null);
		llCustomNameView = null;
		llVisitWayView.setOnClickListener(null);
		llVisitWayView = null;
		llVisitTimeView.setOnClickListener(null);
		llVisitTimeView = null;
		llVisitTypeView.setOnClickListener(null);
		llVisitTypeView = null;
		llZxUserView.setOnClickListener(null);
		llZxUserView = null;

		// The base binding is cleared last, after this class's own fields.
		super.unbind();
	}
}
