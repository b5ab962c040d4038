/*
 * Binds a TodayBookActivity's list, refresh layout and search box fields to views found under a
 * source view, and sends clicks on the df_add_book view to the activity's onClick through a
 * debouncing listener. The one-argument constructor uses the window's decor view as the source.
 * unbind clears those fields and the listener, and it may run only once.
 */
package com.dralefen.jxgj.activity.book;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dralefen.jxgj.R;
import com.dralefen.jxgj.base.BaseActivity_ViewBinding;

public class TodayBookActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TodayBookActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View view7f0900d6;

  public TodayBookActivity_ViewBinding(TodayBookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TodayBookActivity_ViewBinding(final TodayBookActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    // ButterKnife's findRequired calls throw when the id is absent from the source; the string
    // names the binding in that error.
    view7f0900d6 = Utils.findRequiredView(source, R.id.df_add_book, "method 'onClick'");
    view7f0900d6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TodayBookActivity target = this.target;
    // A second unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.refreshLayout = null;
    target.et_search = null;

    view7f0900d6.setOnClickListener(null);
    view7f0900d6 = null;

    // Base-class bindings are cleared only after this class's own.
    super.unbind();
  }
}
