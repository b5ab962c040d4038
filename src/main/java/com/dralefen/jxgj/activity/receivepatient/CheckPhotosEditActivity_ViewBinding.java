/*
 * Binds CheckPhotosEditActivity: iv_pic, et_remark, btn_save and btn_change are looked up as
 * required views, so a layout without any one of them throws. It sets the iv_pic and et_remark
 * fields and gives iv_pic, btn_save and btn_change debouncing listeners that forward to
 * target.onClick, which then branches on the view id. Each view that gets a listener is kept in a
 * viewSource field so unbind can detach it.
 */
package com.dralefen.jxgj.activity.receivepatient;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.library.YLCircleImageView;
import com.dralefen.jxgj.R;
import com.dralefen.jxgj.base.BaseActivity_ViewBinding;

public class CheckPhotosEditActivity_ViewBinding extends BaseActivity_ViewBinding {
    private CheckPhotosEditActivity target;
    /**
     * viewSource holds iv_pic, viewSource1 holds btn_save, and viewSource2 holds btn_change;
     * unbind uses all three to remove the listeners.
     */
    private View viewSource;
    private View viewSource1;
    private View viewSource2;

    @UiThread
    public CheckPhotosEditActivity_ViewBinding(CheckPhotosEditActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckPhotosEditActivity_ViewBinding(CheckPhotosEditActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // iv_pic is looked up once and used both as the field and as a click source; castView
        // throws if the view is not a YLCircleImageView.
        view = Utils.findRequiredView(source, R.id.iv_pic, "field 'iv_pic' and method 'onClick'");
        target.iv_pic = Utils.castView(view, R.id.iv_pic, "field 'iv_pic'", YLCircleImageView.class);
        viewSource = view;
        // The debouncing listener drops a second tap that arrives before the first is handled,
        // which keeps one tap from, for example, running save twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
        // btn_save and btn_change are bound for clicks only and never stored in activity fields.
        view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
        viewSource1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_change, "method 'onClick'");
        viewSource2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CheckPhotosEditActivity target = this.target;
        // Calling unbind a second time throws instead of clearing an already released target
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_pic = null;
        target.et_remark = null;

        // The listeners are removed so that the views no longer point back at the released
        // activity through target.onClick.
        viewSource.setOnClickListener(null);
        viewSource = null;
        viewSource1.setOnClickListener(null);
        viewSource1 = null;
        viewSource2.setOnClickListener(null);
        viewSource2 = null;
        super.unbind();
    }
}
