/*
 * Connects each @BindView field of CollectFeesActivity to its view under a source view, and nulls
 * them all again in unbind. No click handlers are bound here. The activity's fields become usable
 * only after this constructor has run. unbind may be called only once.
 */
package com.dralefen.jxgj.activity.customcenter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dralefen.jxgj.R;
import com.dralefen.jxgj.base.BaseActivity_ViewBinding;

public class CollectFeesActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CollectFeesActivity target;

  public CollectFeesActivity_ViewBinding(CollectFeesActivity target) {
    // With no explicit source, the window's decor view is searched, so all ids must be in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public CollectFeesActivity_ViewBinding(CollectFeesActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class; the quoted
    // string names the field in that error.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_y_pay = Utils.findRequiredViewAsType(source, R.id.tv_y_pay, "field 'tv_y_pay'", TextView.class);
    target.tv_w_pay = Utils.findRequiredViewAsType(source, R.id.tv_w_pay, "field 'tv_w_pay'", TextView.class);
    target.tv_gt_time = Utils.findRequiredViewAsType(source, R.id.tv_gt_time, "field 'tv_gt_time'", TextView.class);
    target.tv_jz_time = Utils.findRequiredViewAsType(source, R.id.tv_jz_time, "field 'tv_jz_time'", TextView.class);
    target.tv_consultant_name = Utils.findRequiredViewAsType(source, R.id.tv_consultant_name, "field 'tv_consultant_name'", TextView.class);
    target.tv_visit_status = Utils.findRequiredViewAsType(source, R.id.tv_visit_status, "field 'tv_visit_status'", TextView.class);
    target.tv_marks = Utils.findRequiredViewAsType(source, R.id.tv_marks, "field 'tv_marks'", TextView.class);
    target.tv_all_money = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tv_all_money'", TextView.class);
    target.tv_order_dz = Utils.findRequiredViewAsType(source, R.id.tv_order_dz, "field 'tv_order_dz'", TextView.class);
    target.tv_yf_money = Utils.findRequiredViewAsType(source, R.id.tv_yf_money, "field 'tv_yf_money'", TextView.class);
  }

  @Override
  public void unbind() {
    CollectFeesActivity target = this.target;
    // Guards against a second unbind, which would otherwise clear fields on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so the activity holds no view references
    // after unbinding.
    target.recyclerview = null;
    target.tv_status = null;
    target.tv_y_pay = null;
    target.tv_w_pay = null;
    target.tv_gt_time = null;
    target.tv_jz_time = null;
    target.tv_consultant_name = null;
    target.tv_visit_status = null;
    target.tv_marks = null;
    target.tv_all_money = null;
    target.tv_order_dz = null;
    target.tv_yf_money = null;

    // The base binding is released last, after this class's own fields.
    super.unbind();
  }
}
