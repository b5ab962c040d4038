/*
 * Binds ImageDataActivity's views for ButterKnife. The one-argument constructor searches the
 * window's decor view. The two-argument one lets the base class bind first, then looks up
 * st_layout and viewpager by id and assigns them to the activity. unbind clears both fields before
 * the base bindings. A second unbind throws IllegalStateException because target is already null.
 */
package com.dralefen.jxgj.activity.customcenter;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.dralefen.jxgj.R;
import com.dralefen.jxgj.base.BaseActivity_ViewBinding;

public class ImageDataActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ImageDataActivity target;

    @UiThread
    public ImageDataActivity_ViewBinding(ImageDataActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ImageDataActivity_ViewBinding(ImageDataActivity target, View source) {
        super(target, source);

        this.target = target;

        target.st_layout = Utils.findRequiredViewAsType(source, R.id.st_layout, "field 'st_layout'", SlidingTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        ImageDataActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.st_layout = null;
        target.viewpager = null;

        super.unbind();
    }
}
