/*
 * Binds CustomerPyramidActivity's two RecyclerView fields to layout views by id after the base
 * binding runs. unbind nulls those fields, then clears the base bindings.
 */
package com.dralefen.jxgj.activity.customcenter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dralefen.jxgj.R;
import com.dralefen.jxgj.base.BaseActivity_ViewBinding;

public class CustomerPyramidActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CustomerPyramidActivity target;

  public CustomerPyramidActivity_ViewBinding(CustomerPyramidActivity target) {
    // The window's decor view serves as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerPyramidActivity_ViewBinding(CustomerPyramidActivity target, View source) {
    super(target, source);

    this.target = target;

    // Binding throws if either id is missing under source or is not a RecyclerView.
    target.recyclerview_top = Utils.findRequiredViewAsType(source, R.id.recyclerview_top, "field 'recyclerview_top'", RecyclerView.class);
    target.recyclerview_bottom = Utils.findRequiredViewAsType(source, R.id.recyclerview_bottom, "field 'recyclerview_bottom'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CustomerPyramidActivity target = this.target;
    // Calling unbind a second time throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview_top = null;
    target.recyclerview_bottom = null;

    super.unbind();
  }
}
