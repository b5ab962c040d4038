/*
 * Connects HomeFragment's annotated fields and click handler to views in the inflated layout, and
 * releases them again. The constructor looks up each required view, casts it where the field has a
 * narrower type, and gives the six clickable views a debouncing listener that forwards to
 * target.onClick. Those six views are also kept in the view7f… fields, because unbind needs them
 * to remove the listeners after it has nulled the fragment's fields. After unbind, every bound
 * field in the fragment is null, which is what the fragment's null checks in getData rely on.
 */
package com.dralefen.jxgj.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dralefen.jxgj.R;

public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind. A second unbind call finds it null and throws.
     */
    private HomeFragment target;

    /**
     * The six fields below hold the click-bound views only so unbind can clear their listeners.
     * Views that are only read as fields are not kept here.
     */
    private View view7f0901ad;
    private View view7f09030e;
    private View view7f090187;
    private View view7f09026a;
    private View view7f090184;
    private View view7f090182;

    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        // findRequiredView fails with the quoted description if the id is missing from the layout,
        // so a layout change that drops one of these ids breaks binding here rather than later.
        target.view_status = Utils.findRequiredView(source, R.id.view_status, "field 'view_status'");
        target.hRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_horizontal, "field 'hRecyclerView'", RecyclerView.class);
        target.nRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_nets, "field 'nRecyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);

        target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
        // ll_today_book is both a field and a click source, so it is found once, cast for the
        // field, and reused for the listener.
        View viewToday = Utils.findRequiredView(source, R.id.ll_today_book, "field 'll_today_book' and method 'onClick'");
        target.ll_today_book = Utils.castView(viewToday, R.id.ll_today_book, "field 'll_today_book'", LinearLayout.class);
        view7f0901ad = viewToday;
        // ButterKnife's DebouncingOnClickListener ignores a tap that follows another too closely,
        // which keeps a double tap from opening a screen twice.
        viewToday.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        target.tv_custom_all = Utils.findRequiredViewAsType(source, R.id.tv_custom_all, "field 'tv_custom_all'", TextView.class);
        target.tv_custom_increase = Utils.findRequiredViewAsType(source, R.id.tv_custom_increase, "field 'tv_custom_increase'", TextView.class);
        target.tv_book_all = Utils.findRequiredViewAsType(source, R.id.tv_book_all, "field 'tv_book_all'", TextView.class);
        target.tv_first_visit = Utils.findRequiredViewAsType(source, R.id.tv_first_visit, "field 'tv_first_visit'", TextView.class);
        target.tv_again_visit = Utils.findRequiredViewAsType(source, R.id.tv_again_visit, "field 'tv_again_visit'", TextView.class);
        // tv_add is handled like ll_today_book: the same view instance serves as the field value
        // and the click source.
        view7f09030e = Utils.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'onClick'");
        target.tv_add = Utils.castView(view7f09030e, R.id.tv_add, "field 'tv_add'", TextView.class);
        view7f09030e.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        // These four views are click targets only, so no fragment field is assigned.
        view7f090187 = Utils.findRequiredView(source, R.id.ll_change_shop, "method 'onClick'");
        view7f090187.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view7f09026a = Utils.findRequiredView(source, R.id.rl_custom_center, "method 'onClick'");
        view7f09026a.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view7f090184 = Utils.findRequiredView(source, R.id.ll_book_first_visit, "method 'onClick'");
        view7f090184.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view7f090182 = Utils.findRequiredView(source, R.id.ll_book_again_visit, "method 'onClick'");
        view7f090182.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        HomeFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields are nulled, so this object treats its bindings as
        // released from here on.
        this.target = null;

        target.view_status = null;
        target.hRecyclerView = null;
        target.nRecyclerView = null;
        target.refreshLayout = null;

        target.tv_shop_name = null;
        target.ll_today_book = null;
        target.tv_custom_all = null;
        target.tv_custom_increase = null;
        target.tv_book_all = null;
        target.tv_first_visit = null;
        target.tv_again_visit = null;
        target.tv_add = null;
        // Each stored view has its listener removed before the reference is dropped, so the view
        // no longer holds the anonymous listener that refers to target.
        view7f0901ad.setOnClickListener(null);
        view7f0901ad = null;
        view7f09030e.setOnClickListener(null);
        view7f09030e = null;
        view7f090187.setOnClickListener(null);
        view7f090187 = null;
        view7f09026a.setOnClickListener(null);
        view7f09026a = null;
        view7f090184.setOnClickListener(null);
        view7f090184 = null;
        view7f090182.setOnClickListener(null);
        view7f090182 = null;
    }
}
