/*
 * Renders a row of labelled buttons, each with an optional count badge. Taps go to a single
 * OnItemListener with the tapped position and the bean's id rather than the bean itself.
 */
package com.dralefen.jxgj.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.jxgj.R;
import com.dralefen.jxgj.bean.CustomerDetailsBtnBean;
import com.dralefen.jxgj.listener.OnItemListener;

public class CustomerDetailsBtnAdapter extends BaseQuickAdapter<CustomerDetailsBtnBean, BaseViewHolder> {
    public CustomerDetailsBtnAdapter() {
        super(R.layout.item_customer_details_btn);
    }

    private OnItemListener onItemListener;

    @Override
    protected void convert(BaseViewHolder helper, CustomerDetailsBtnBean item) {
        helper.setText(R.id.tv_text, item.getText());
        // With no count the badge is hidden with GONE, not INVISIBLE, so it takes no space. Both
        // branches set visibility so a recycled view never keeps the previous row's badge.
        if (!TextUtils.isEmpty(item.getNum())) {
            helper.getView(R.id.tv_num).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_num, item.getNum());
        } else {
            helper.getView(R.id.tv_num).setVisibility(View.GONE);
        }
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemListener != null) {
                    // Taps are dropped silently until setOnItemListener has been called.
                    onItemListener.onClick(helper.getLayoutPosition(), item.getId());
                }
            }
        });
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }
}
