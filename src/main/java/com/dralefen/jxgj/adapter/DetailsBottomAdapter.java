/*
 * Shows bottom-bar buttons from beans carrying a label, a background resource and an id. Rows with
 * no id are hidden, and taps on rows that have an id go to the OnItemListener with position and
 * id.
 */
package com.dralefen.jxgj.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.jxgj.R;
import com.dralefen.jxgj.bean.DetailsBottomBean;
import com.dralefen.jxgj.listener.OnItemListener;

public class DetailsBottomAdapter extends BaseQuickAdapter<DetailsBottomBean, BaseViewHolder> {
    public DetailsBottomAdapter() {
        super(R.layout.item_details_bottom);
    }

    private OnItemListener onItemListener;

    @Override
    protected void convert(BaseViewHolder helper, DetailsBottomBean item) {
        helper.setText(R.id.tv_text, item.getText());
        // getRes must return a valid drawable resource id, since it is applied directly as the
        // label's background.
        helper.setBackgroundRes(R.id.tv_text, item.getRes());

        if (TextUtils.isEmpty(item.getId())) {
            // GONE keeps the item in the adapter while its view is hidden, so an empty id works as
            // a placeholder slot; positions reported later still count such rows.
            helper.itemView.setVisibility(View.GONE);
        } else {
            helper.itemView.setVisibility(View.VISIBLE);
        }

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks again at tap time so an id-less row never reaches the listener.
                if (TextUtils.isEmpty(item.getId())) {
                    return;
                }
                if (onItemListener != null) {
                    onItemListener.onClick(helper.getLayoutPosition(), item.getId());
                }
            }
        });
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }
}
