/*
 * Looks up the RecyclerView with id recyclerview under the given root and stores it in
 * FollowUpFragment.recyclerView; unbind later clears that field and the held target.
 */
package com.dralefen.jxgj.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.jxgj.R;

public class FollowUpFragment_ViewBinding implements Unbinder {
  private FollowUpFragment target;

  public FollowUpFragment_ViewBinding(FollowUpFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FollowUpFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
