/*
 * Binds MemberInfoActivityActivity's views for ButterKnife. One constructor searches the window's
 * decor view, and the other searches a given view. Both let the base class bind first, then look
 * up the gift list and the seven text views by id and assign each to the activity field of the
 * same name. unbind takes the target, clears the stored reference, and sets all eight fields to
 * null before unbinding the base class. Because the reference is cleared first, a second unbind
 * finds it null and throws IllegalStateException.
 */
package com.dralefen.jxgj.activity.customcenter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dralefen.jxgj.R;
import com.dralefen.jxgj.base.BaseActivity_ViewBinding;

public class MemberInfoActivityActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MemberInfoActivityActivity target;

    @UiThread
    public MemberInfoActivityActivity_ViewBinding(MemberInfoActivityActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MemberInfoActivityActivity_ViewBinding(MemberInfoActivityActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup fails with an exception naming the field if its id is missing from the
        // layout or the view has another type. Nothing is bound partly silently: an error stops
        // the constructor at the first missing view.
        target.recyclerview_gift = Utils.findRequiredViewAsType(source, R.id.recyclerview_gift, "field 'recyclerview_gift'", RecyclerView.class);
        target.tv_integral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tv_integral'", TextView.class);
        target.tv_current_balance = Utils.findRequiredViewAsType(source, R.id.tv_current_balance, "field 'tv_current_balance'", TextView.class);
        target.tv_month_balance = Utils.findRequiredViewAsType(source, R.id.tv_month_balance, "field 'tv_month_balance'", TextView.class);
        target.tv_give_balance = Utils.findRequiredViewAsType(source, R.id.tv_give_balance, "field 'tv_give_balance'", TextView.class);
        target.tv_charge_total = Utils.findRequiredViewAsType(source, R.id.tv_charge_total, "field 'tv_charge_total'", TextView.class);
        target.tv_consumption_total = Utils.findRequiredViewAsType(source, R.id.tv_consumption_total, "field 'tv_consumption_total'", TextView.class);
        target.tv_gift_price_total = Utils.findRequiredViewAsType(source, R.id.tv_gift_price_total, "field 'tv_gift_price_total'", TextView.class);
    }

    @Override
    public void unbind() {
        MemberInfoActivityActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so even if a later step fails, this binding
        // cannot be unbound again.
        this.target = null;

        target.recyclerview_gift = null;
        target.tv_integral = null;
        target.tv_current_balance = null;
        target.tv_month_balance = null;
        target.tv_give_balance = null;
        target.tv_charge_total = null;
        target.tv_consumption_total = null;
        target.tv_gift_price_total = null;

        // The base bindings are cleared last, after the activity's own fields, mirroring the
        // constructor, which binds the base first.
        super.unbind();
    }
}
