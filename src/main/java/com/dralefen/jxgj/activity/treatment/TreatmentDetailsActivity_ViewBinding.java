/*
 * Looks up TreatmentDetailsActivity's tab strip and ViewPager in the constructor and nulls both
 * fields in unbind. A second unbind throws IllegalStateException.
 */
package com.dralefen.jxgj.activity.treatment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.dralefen.jxgj.R;
import com.dralefen.jxgj.base.BaseActivity_ViewBinding;

public class TreatmentDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TreatmentDetailsActivity target;

  public TreatmentDetailsActivity_ViewBinding(TreatmentDetailsActivity target) {
    // With no root given, the window's decor view is searched for both ids.
    this(target, target.getWindow().getDecorView());
  }

  public TreatmentDetailsActivity_ViewBinding(TreatmentDetailsActivity target, View source) {
    super(target, source);

    this.target = target;

    // A missing id or a wrong view type throws an exception naming the field.
    target.st_layout = Utils.findRequiredViewAsType(source, R.id.st_layout, "field 'st_layout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    TreatmentDetailsActivity target = this.target;
    // target is nulled below, so only the first unbind gets past this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.st_layout = null;
    target.viewpager = null;

    super.unbind();
  }
}
