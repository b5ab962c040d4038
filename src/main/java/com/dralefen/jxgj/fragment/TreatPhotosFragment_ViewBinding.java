/*
 * Binds and releases the views of TreatPhotosFragment. The constructor fills the fragment's six
 * view fields from the inflated layout, and unbind clears them; unbind may run only once.
 */
package com.dralefen.jxgj.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.jxgj.R;

public class TreatPhotosFragment_ViewBinding implements Unbinder {
  private TreatPhotosFragment target;

  /**
   * Each lookup is required, so a layout missing one of these ids, or holding a view of another
   * type, fails here with an error that names the field.
   */
  public TreatPhotosFragment_ViewBinding(TreatPhotosFragment target, View source) {
    this.target = target;

    target.recyclerview_before = Utils.findRequiredViewAsType(source, R.id.recyclerview_before, "field 'recyclerview_before'", RecyclerView.class);
    target.recyclerview_ing = Utils.findRequiredViewAsType(source, R.id.recyclerview_ing, "field 'recyclerview_ing'", RecyclerView.class);
    target.recyclerview_after = Utils.findRequiredViewAsType(source, R.id.recyclerview_after, "field 'recyclerview_after'", RecyclerView.class);
    target.tv_remark_before = Utils.findRequiredViewAsType(source, R.id.tv_remark_before, "field 'tv_remark_before'", TextView.class);
    target.tv_remark_ing = Utils.findRequiredViewAsType(source, R.id.tv_remark_ing, "field 'tv_remark_ing'", TextView.class);
    target.tv_remark_after = Utils.findRequiredViewAsType(source, R.id.tv_remark_after, "field 'tv_remark_after'", TextView.class);
  }

  @Override
  public void unbind() {
    TreatPhotosFragment target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views of the discarded layout.
    target.recyclerview_before = null;
    target.recyclerview_ing = null;
    target.recyclerview_after = null;
    target.tv_remark_before = null;
    target.tv_remark_ing = null;
    target.tv_remark_after = null;
  }
}
