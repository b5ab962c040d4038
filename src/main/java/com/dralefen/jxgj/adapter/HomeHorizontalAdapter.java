/*
 * Binds home-screen shortcut items, each an image resource and a label. A tap goes to the
 * OnItemListener with the tapped position and the item's id, so the caller can pick the action by
 * id rather than by position.
 */
package com.dralefen.jxgj.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.jxgj.R;
import com.dralefen.jxgj.bean.HomeHorBean;
import com.dralefen.jxgj.listener.OnItemListener;

public class HomeHorizontalAdapter extends BaseQuickAdapter<HomeHorBean, BaseViewHolder> {
    public HomeHorizontalAdapter() {
        super(R.layout.item_home_horizontal);
    }

    private OnItemListener onItemListener;

    @Override
    protected void convert(BaseViewHolder helper, HomeHorBean item) {
        helper.setImageResource(R.id.iv_pic, item.getRes());
        helper.setText(R.id.tv_text, item.getText());

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemListener != null) {
                    // getLayoutPosition is read at tap time, so it reflects the row's current
                    // place even after items move.
                    onItemListener.onClick(helper.getLayoutPosition(), item.getId());
                }
            }
        });
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }
}
