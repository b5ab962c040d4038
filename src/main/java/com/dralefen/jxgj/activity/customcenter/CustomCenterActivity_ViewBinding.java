/*
 * Binds views from a CustomCenterActivity's layout to its fields, sends taps on the floating add
 * button to its onClick, and undoes both in unbind. The constructor must run first, and unbind
 * works only once: a second call throws because target is already null.
 */
package com.dralefen.jxgj.activity.customcenter;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dralefen.jxgj.R;
import com.dralefen.jxgj.base.BaseActivity_ViewBinding;
import com.dralefen.jxgj.view.DragFloatActionButton;

public class CustomCenterActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CustomCenterActivity target;

  private View view7f0900d7;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set.
   */
  public CustomCenterActivity_ViewBinding(CustomCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomCenterActivity_ViewBinding(final CustomCenterActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    View view;
    // The message names both the field and the click handler that need this id.
    view = Utils.findRequiredView(source, R.id.df_add_btn, "field 'df_add_btn' and method 'onClick'");
    target.df_add_btn = Utils.castView(view, R.id.df_add_btn, "field 'df_add_btn'", DragFloatActionButton.class);
    // Kept so unbind can detach the listener.
    view7f0900d7 = view;
    // The debouncing listener ignores a tap that comes right after one it just accepted.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CustomCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail.
    this.target = null;

    target.recyclerview = null;
    target.refreshLayout = null;
    target.et_search = null;
    target.df_add_btn = null;

    // Detaching the listener stops the button from keeping the activity reachable after unbind.
    view7f0900d7.setOnClickListener(null);
    view7f0900d7 = null;

    // The base class unbinds only after this class's own fields are cleared.
    super.unbind();
  }
}
