/*
 * Binds CheckPhotosAddActivity's views: recyclerview is looked up as a required view, and the root
 * source view itself gets a debouncing click listener that forwards to target.onClick. unbind
 * clears the field and the listener, and throws if bindings were already cleared.
 */
package com.dralefen.jxgj.activity.receivepatient;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.jxgj.R;
import com.dralefen.jxgj.base.BaseActivity_ViewBinding;

public class CheckPhotosAddActivity_ViewBinding extends BaseActivity_ViewBinding {
    private CheckPhotosAddActivity target;
    private View viewSource;

    @UiThread
    public CheckPhotosAddActivity_ViewBinding(CheckPhotosAddActivity target) {
        // The one-argument form uses the window's decor view as the source, so the click listener
        // is set on the decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckPhotosAddActivity_ViewBinding(CheckPhotosAddActivity target, View source) {
        super(target, source);

        this.target = target;

        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        View view;
        view = source;
        viewSource = view;
        // Because onClick acts only on the btn_add id, clicks on this root view do nothing; the
        // footer button gets its listener from the activity itself.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CheckPhotosAddActivity target = this.target;
        // A second unbind fails here instead of silently clearing an already released target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;

        viewSource.setOnClickListener(null);
        viewSource = null;
        super.unbind();
    }
}
