/*
 * Binds the fragment's recycler view, refresh layout and search box into its fields by view id,
 * and findRequiredViewAsType fails if a view is missing or has the wrong type. unbind nulls those
 * fields and releases the fragment.
 */
package com.dralefen.jxgj.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dralefen.jxgj.R;

public class VisitChannelSearchFragment_ViewBinding implements Unbinder {
  private VisitChannelSearchFragment target;

  public VisitChannelSearchFragment_ViewBinding(VisitChannelSearchFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
  }

  @Override
  public void unbind() {
    VisitChannelSearchFragment target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.et_search = null;
  }
}
