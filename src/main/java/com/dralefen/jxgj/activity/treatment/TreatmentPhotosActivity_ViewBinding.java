/*
 * Looks up the activity's tab layout and view pager by id when it is constructed, and clears them
 * again in unbind. The one-argument constructor uses the window's decor view as the root to
 * search. ButterKnife's findRequiredViewAsType throws if a view is missing or has the wrong type.
 */
package com.dralefen.jxgj.activity.treatment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.dralefen.jxgj.R;
import com.dralefen.jxgj.base.BaseActivity_ViewBinding;

public class TreatmentPhotosActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TreatmentPhotosActivity target;

  public TreatmentPhotosActivity_ViewBinding(TreatmentPhotosActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TreatmentPhotosActivity_ViewBinding(TreatmentPhotosActivity target, View source) {
    super(target, source);

    this.target = target;

    target.st_layout = Utils.findRequiredViewAsType(source, R.id.st_layout, "field 'st_layout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    TreatmentPhotosActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.st_layout = null;
    target.viewpager = null;

    super.unbind();
  }
}
