/*
 * Wires TodayReturnVisitActivity's four view fields and its add-button click handler to views
 * under a root view, and undoes that wiring on unbind. The constructor requires each view id to
 * exist with the expected type. The add button is also kept in view7f0900d5, so unbind can remove
 * its click listener after clearing the fields and before the base class runs its own unbind.
 */
package com.dralefen.jxgj.activity.returnvisit;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dralefen.jxgj.R;
import com.dralefen.jxgj.base.BaseActivity_ViewBinding;
import com.dralefen.jxgj.view.DragFloatActionButton;

public class TodayReturnVisitActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TodayReturnVisitActivity target;

  private View view7f0900d5;

  public TodayReturnVisitActivity_ViewBinding(TodayReturnVisitActivity target) {
    // With no root given, lookups run against the window's decor view, which covers the activity's
    // full layout.
    this(target, target.getWindow().getDecorView());
  }

  public TodayReturnVisitActivity_ViewBinding(TodayReturnVisitActivity target, View source) {
    super(target, source);

    this.target = target;

    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    View view;
    // The add button is looked up once and used both for the df_ad_btn field and as the click
    // target.
    view = Utils.findRequiredView(source, R.id.df_ad_btn, "field 'df_ad_btn' and method 'onClick'");
    target.df_ad_btn = Utils.castView(view, R.id.df_ad_btn, "field 'df_ad_btn'", DragFloatActionButton.class);
    view7f0900d5 = view;
    // Taps reach the activity's onClick through ButterKnife's debouncing listener, which ignores
    // rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TodayReturnVisitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw.
    this.target = null;

    target.et_search = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.df_ad_btn = null;

    // Removing the listener drops its reference to the former target.
    view7f0900d5.setOnClickListener(null);
    view7f0900d5 = null;

    super.unbind();
  }
}
