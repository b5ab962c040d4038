/*
 * Links the list and refresh layout fields of ConsumptionRecordActivity to views under a source
 * view. unbind nulls both fields. A second unbind call throws instead of repeating the work.
 */
package com.dralefen.jxgj.activity.customcenter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dralefen.jxgj.R;
import com.dralefen.jxgj.base.BaseActivity_ViewBinding;

public class ConsumptionRecordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ConsumptionRecordActivity target;

  public ConsumptionRecordActivity_ViewBinding(ConsumptionRecordActivity target) {
    // Without an explicit source, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public ConsumptionRecordActivity_ViewBinding(ConsumptionRecordActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the id is absent or the view has another type.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ConsumptionRecordActivity target = this.target;
    // target is cleared first, so any later call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.refreshLayout = null;

    super.unbind();
  }
}
