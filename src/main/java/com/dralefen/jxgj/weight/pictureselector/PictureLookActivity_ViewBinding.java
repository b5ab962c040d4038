/*
 * Connects PictureLookActivity's annotated fields and back-button handler to views under the given
 * root, by default the window's decor view, and undoes both in unbind.
 */
package com.dralefen.jxgj.weight.pictureselector;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.jxgj.R;
import com.dralefen.jxgj.base.BaseActivity_ViewBinding;

public class PictureLookActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PictureLookActivity target;

  private View viewRlZBack;

  public PictureLookActivity_ViewBinding(PictureLookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PictureLookActivity_ViewBinding(final PictureLookActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tv_picture_size = Utils.findRequiredViewAsType(source, R.id.tv_picture_size, "field 'tv_picture_size'", TextView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_z_back, "method 'onClick'");
    viewRlZBack = view;
    // The debouncing wrapper drops rapid repeat taps before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // unbind may run only once; nulling target first makes a second call throw, and the click
    // listener is detached before the base class clears its own bindings.
    PictureLookActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_picture_size = null;
    target.viewpager = null;

    viewRlZBack.setOnClickListener(null);
    viewRlZBack = null;

    super.unbind();
  }
}
