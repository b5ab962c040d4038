/*
 * Binds PhotoRecordFragment's list, refresh layout and empty view fields. There are no click
 * bindings, so unbind only clears the three fields, and it throws if called twice.
 */
package com.dralefen.jxgj.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dralefen.jxgj.R;

public class PhotoRecordFragment_ViewBinding implements Unbinder {
  private PhotoRecordFragment target;

  public PhotoRecordFragment_ViewBinding(PhotoRecordFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PhotoRecordFragment target = this.target;
    // Clearing target first makes any repeated call fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.refreshLayout = null;
    target.rl_empty = null;
  }
}
