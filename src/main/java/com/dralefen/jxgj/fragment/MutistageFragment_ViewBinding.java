/*
 * Binds MutistageFragment's pager and title fields, and routes clicks on the close view to its
 * onClick through ButterKnife's debouncing listener. unbind clears those fields and the listener,
 * and it throws if called a second time.
 */
package com.dralefen.jxgj.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.jxgj.R;
import com.dralefen.jxgj.weight.NoScrollViewPager;

public class MutistageFragment_ViewBinding implements Unbinder {
  private MutistageFragment target;

  private View rlCloseView;

  public MutistageFragment_ViewBinding(final MutistageFragment target, View source) {
    this.target = target;

    View view;
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_close, "method 'onClick'");
    rlCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MutistageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.tv_title = null;

    // Removing the listener drops the reference it holds to the dialog fragment.
    rlCloseView.setOnClickListener(null);
    rlCloseView = null;
  }
}
