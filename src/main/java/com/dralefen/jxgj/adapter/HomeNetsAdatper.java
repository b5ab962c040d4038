/*
 * Draws home-screen statistic cards with a title, a central number and caption, and an optional
 * second block. The card's id picks a background for that block and is passed, with the position,
 * to the OnItemListener on tap.
 */
package com.dralefen.jxgj.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.jxgj.R;
import com.dralefen.jxgj.bean.HomeNetsBean;
import com.dralefen.jxgj.listener.OnItemListener;

public class HomeNetsAdatper extends BaseQuickAdapter<HomeNetsBean, BaseViewHolder> {
    public HomeNetsAdatper() {
        super(R.layout.item_home_nets);
    }

    private OnItemListener onItemListener;

    @Override
    protected void convert(BaseViewHolder helper, HomeNetsBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_center_num, item.getCenter_num());
        helper.setText(R.id.tv_center_sub, item.getCenter_sub());
        // The second block shows only when its caption is non-empty; its number is not checked on
        // its own.
        if (!TextUtils.isEmpty(item.getContent_sub())) {
            helper.setVisible(R.id.ll_content, true);
            helper.setText(R.id.tv_content_sub, item.getContent_sub());
            helper.setText(R.id.tv_content_num, item.getContent_num());
        } else {
            helper.setVisible(R.id.ll_content, false);
        }

        // getId must not be null, since equals is called on it. Two known ids get their own block
        // backgrounds, and any other id gets 0, which clears a background left by a recycled view.
        if (item.getId().equals("home_today_receive_patient")) {
            helper.setBackgroundRes(R.id.ll_content, R.drawable.today_receive_content_bg);
        } else if (item.getId().equals("home_today_treatment")) {
            helper.setBackgroundRes(R.id.ll_content, R.drawable.today_treatment_content_bg);
        } else {
            helper.setBackgroundRes(R.id.ll_content, 0);
        }
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
