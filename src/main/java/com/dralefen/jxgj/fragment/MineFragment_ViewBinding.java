/*
 * Connects MineFragment's layout to its fields and click handler, as ButterKnife does for
 * @BindView and @OnClick. The constructor looks up four views into the fragment's fields. It also
 * attaches a listener to six clickable views that forwards each click to MineFragment.onClick.
 * Those six views are kept here so that unbind can detach their listeners. unbind works once: it
 * clears the fragment's fields and the listeners, and a second call throws.
 */
package com.dralefen.jxgj.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.jxgj.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a repeated call.
   */
  private MineFragment target;

  private View rlEditPswView;
  private View btnLoginoutView;
  private View btnChangeShopView;
  private View rlAboutView;
  private View rlFeedBackView;
  private View rlCloseAccountView;

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source, and the quoted text names the
    // field in that error.
    target.rl_mine_header = Utils.findRequiredViewAsType(source, R.id.rl_mine_header, "field 'rl_mine_header'", RelativeLayout.class);
    target.view_status = Utils.findRequiredView(source, R.id.view_status, "field 'view_status'");
    target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    // Each listener is ButterKnife's debouncing listener, which drops a second click that arrives
    // before the first has been handled. It passes the clicked view on to onClick, so the id
    // switch there can tell the six views apart.
    view = Utils.findRequiredView(source, R.id.rl_edit_psw, "method 'onClick'");
    rlEditPswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_loginout, "method 'onClick'");
    btnLoginoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_change_shop, "method 'onClick'");
    btnChangeShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about, "method 'onClick'");
    rlAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_feed_back, "method 'onClick'");
    rlFeedBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_close_account, "method 'onClick'");
    rlCloseAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeated call fail at the check above instead of
    // running again.
    this.target = null;

    target.rl_mine_header = null;
    target.view_status = null;
    target.tv_shop_name = null;
    target.tv_user_name = null;

    // Each anonymous listener captures the fragment, so detaching it stops the kept views from
    // holding the fragment after unbinding.
    rlEditPswView.setOnClickListener(null);
    rlEditPswView = null;
    btnLoginoutView.setOnClickListener(null);
    btnLoginoutView = null;
    btnChangeShopView.setOnClickListener(null);
    btnChangeShopView = null;
    rlAboutView.setOnClickListener(null);
    rlAboutView = null;
    rlFeedBackView.setOnClickListener(null);
    rlFeedBackView = null;
    rlCloseAccountView.setOnClickListener(null);
    rlCloseAccountView = null;
  }
}
