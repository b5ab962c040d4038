/*
 * Binds TodayTreatmentActivity's list, refresh layout and search box in the constructor and nulls
 * those fields in unbind. No click handlers are attached here.
 */
package com.dralefen.jxgj.activity.treatment;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dralefen.jxgj.R;
import com.dralefen.jxgj.base.BaseActivity_ViewBinding;

public class TodayTreatmentActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TodayTreatmentActivity target;

  public TodayTreatmentActivity_ViewBinding(TodayTreatmentActivity target) {
    // With no root given, ids are searched in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TodayTreatmentActivity_ViewBinding(TodayTreatmentActivity target, View source) {
    super(target, source);

    this.target = target;

    // A missing id or a wrong view type throws an exception naming the field.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
  }

  @Override
  public void unbind() {
    TodayTreatmentActivity target = this.target;
    // target is cleared below, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.refreshLayout = null;
    target.et_search = null;

    super.unbind();
  }
}
