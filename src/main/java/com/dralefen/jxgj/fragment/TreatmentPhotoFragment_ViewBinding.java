/*
 * Binds TreatmentPhotoFragment's photo grid and remark field from its layout, and clears both on
 * unbind, which may run only once.
 */
package com.dralefen.jxgj.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.jxgj.R;

public class TreatmentPhotoFragment_ViewBinding implements Unbinder {
  private TreatmentPhotoFragment target;

  public TreatmentPhotoFragment_ViewBinding(TreatmentPhotoFragment target, View source) {
    this.target = target;

    // The grid lives under the id photo_recyclerview, not recycler_photo; a missing or wrongly
    // typed view fails here.
    target.recycler_photo = Utils.findRequiredViewAsType(source, R.id.photo_recyclerview, "field 'recycler_photo'", RecyclerView.class);
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
  }

  @Override
  public void unbind() {
    TreatmentPhotoFragment target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_photo = null;
    target.et_remark = null;
  }
}
