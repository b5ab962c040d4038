/*
 * Fills the three view fields of ArrearsManagerActivity from its layout and clears them again on
 * unbind. The one-argument constructor uses the window's decor view as the root to search.
 */
package com.dralefen.jxgj.activity.arrears;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dralefen.jxgj.R;
import com.dralefen.jxgj.base.BaseActivity_ViewBinding;

public class ArrearsManagerActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ArrearsManagerActivity target;

  public ArrearsManagerActivity_ViewBinding(ArrearsManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ArrearsManagerActivity_ViewBinding(ArrearsManagerActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing from the layout or the
    // view has a different type.
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ArrearsManagerActivity target = this.target;
    // The target is nulled on the first call, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_search = null;
    target.recyclerview = null;
    target.refreshLayout = null;

    // The base class's bindings are cleared after this class's own.
    super.unbind();
  }
}
