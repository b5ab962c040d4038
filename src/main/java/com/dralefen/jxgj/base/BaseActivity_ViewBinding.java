/*
 * ButterKnife view binder for the header views of BaseActivity. One constructor looks the views up
 * in the window's decor view. The other looks up six views by id in a given source and assigns
 * them to the activity's fields, failing if any is missing or of the wrong type. unbind nulls
 * those fields and the stored target.
 */
package com.dralefen.jxgj.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.jxgj.R;

public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  public BaseActivity_ViewBinding(BaseActivity target) {
    // Needs the activity's window to exist, so the content view should already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    this.target = target;

    target.rlHeader = Utils.findRequiredViewAsType(source, R.id.activity_header_layout, "field 'rlHeader'", RelativeLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mBackLayout = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'mBackLayout'", RelativeLayout.class);
    target.mImageBack = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'mImageBack'", ImageView.class);
    // Looked up as a plain View, so no cast is checked for this field.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.ll_right = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'll_right'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BaseActivity target = this.target;
    // A null target means unbind already ran, so a second call throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlHeader = null;
    target.mTitle = null;
    target.mBackLayout = null;
    target.mImageBack = null;
    target.viewLine = null;
    target.ll_right = null;
  }
}
