/*
 * Binds AboutActivity to its layout with Butterknife. The constructor looks up the two version
 * labels and the three clickable rows in the given root view, and stores each row so unbind can
 * detach its listener later. Every row's tap goes to the same target.onClick, which tells the rows
 * apart by id. The single-argument constructor uses the activity's decor view as the root.
 */
package com.dralefen.jxgj.activity.account;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.jxgj.R;
import com.dralefen.jxgj.base.BaseActivity_ViewBinding;

public class AboutActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AboutActivity target;

  private View view2131296667;

  private View view2131296691;

  private View view2131296699;

  public AboutActivity_ViewBinding(AboutActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    super(target, source);

    this.target = target;

    // This variable is reused for each row: the row is found once, stored in its field, then given
    // a DebouncingOnClickListener that filters rapid repeat taps before calling onClick.
    View view;
    target.tv_version_name = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tv_version_name'", TextView.class);
    target.tv_check_version = Utils.findRequiredViewAsType(source, R.id.tv_check_version, "field 'tv_check_version'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_version_check, "method 'onClick'");
    view2131296691 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fwxy, "method 'onClick'");
    view2131296667 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yszc, "method 'onClick'");
    view2131296699 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // target is cleared first, so a second unbind throws here instead of running the later steps
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_version_name = null;
    target.tv_check_version = null;

    view2131296691.setOnClickListener(null);
    view2131296691 = null;
    view2131296667.setOnClickListener(null);
    view2131296667 = null;
    view2131296699.setOnClickListener(null);
    view2131296699 = null;

    // This runs last, so the parent binding releases what super(target, source) set up only after
    // this class's own fields are cleared.
    super.unbind();
  }
}
