/*
 * Wires ReturnVisitProgressActivity's view fields and its click handler to views under a root
 * view, and undoes that wiring on unbind. The constructor looks up four views by id and requires
 * each to exist with the expected type. The clickable status row is also kept in view7f0901a5, so
 * unbind can detach its listener after clearing the activity's fields.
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

public class ReturnVisitProgressActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ReturnVisitProgressActivity target;

  private View view7f0901a5;

  public ReturnVisitProgressActivity_ViewBinding(ReturnVisitProgressActivity target) {
    // With no root given, the search starts from the window's decor view, which covers the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ReturnVisitProgressActivity_ViewBinding(ReturnVisitProgressActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tv_progress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tv_progress'", TextView.class);
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
    View view;
    // The status row is looked up once and used both for the field and for the click listener.
    view = Utils.findRequiredView(source, R.id.ll_progress, "field 'll_progress' and method 'onClick'");
    target.ll_progress = Utils.castView(view, R.id.ll_progress, "field 'll_progress'", LinearLayout.class);
    view7f0901a5 = view;
    // Clicks are forwarded to the activity's onClick through ButterKnife's debouncing listener,
    // which ignores rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_progress_more = Utils.findRequiredViewAsType(source, R.id.iv_progress_more, "field 'iv_progress_more'", ImageView.class);
  }

  @Override
  public void unbind() {
    ReturnVisitProgressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of running again.
    this.target = null;

    target.tv_progress = null;
    target.et_remark = null;
    target.ll_progress = null;
    target.iv_progress_more = null;

    // Removing the listener drops its reference to the former target.
    view7f0901a5.setOnClickListener(null);
    view7f0901a5 = null;

    super.unbind();
  }
}
