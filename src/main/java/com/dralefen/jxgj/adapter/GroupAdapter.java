/*
 * Shows tenants as a sectioned grid of header rows with a title and item rows with a tenant name.
 * One tenant id is kept as the current selection, and its row gets the selected background, white
 * text and no arrow. Tapping a row makes it the selection, refreshes every row and then passes the
 * GroupBean to the OnItemListener.
 */
package com.dralefen.jxgj.adapter;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.jxgj.R;
import com.dralefen.jxgj.bean.GroupBean;
import com.dralefen.jxgj.bean.GroupItemBean;
import com.dralefen.jxgj.listener.OnItemListener;
import com.dralefen.jxgj.utils.ViewDrawUtils;

public class GroupAdapter extends BaseSectionQuickAdapter<GroupBean, BaseViewHolder> {

    public GroupAdapter() {
        // No data is given at construction; rows are supplied later.
        super(R.layout.group_item_layout, R.layout.group_header_layout, null);
    }

    /**
     * Starts empty, so no row is selected until setSeletedId or a tap sets it; setSeletedId does
     * not refresh rows itself.
     */
    private String seletedId = "";

    public void setSeletedId(String seletedId) {
        this.seletedId = seletedId;
    }

    public String getSeletedId() {
        return seletedId;
    }

    private OnItemListener onItemListener;

    @Override
    protected void convertHead(BaseViewHolder helper, GroupBean item) {
        helper.setText(R.id.tv_title, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupBean item) {
        // item.t holds the tenant for item rows; headers are bound by convertHead instead.
        GroupItemBean tenantItem = item.t;
        helper.setText(R.id.tv_text, tenantItem.getTenantName());

        //设置每个条目高度
        ViewDrawUtils.viewWidthFindHeight(helper.getView(R.id.rl_group_item), 1.683673469387755);

        //如果是当前选中的数据，换成背景
        String tenantId = tenantItem.getTenantId();
        // Both branches set background, arrow and colour, so a recycled row never keeps another
        // tenant's selected look.
        if (tenantId.equals(seletedId)) {
            helper.setBackgroundRes(R.id.rl_group_item, R.mipmap.group_select_bg);
            helper.setVisible(R.id.iv_arrow, false);
            helper.setTextColor(R.id.tv_text, Color.parseColor("#ffffff"));
        } else {
            helper.setBackgroundRes(R.id.rl_group_item, R.drawable.group_normal_bg);
            helper.setVisible(R.id.iv_arrow, true);
            helper.setTextColor(R.id.tv_text, Color.parseColor("#B4B4B4"));
        }


        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (seletedId != tenantId) {
                    seletedId = tenantId;
                    // The refresh redraws both the previous and the new selection. The listener
                    // runs after it, so getSeletedId already returns the tapped tenant.
                    notifyDataSetChanged();
                }

                if (onItemListener != null) {
                    onItemListener.onClick(helper.getLayoutPosition(), item);
                }
            }
        });
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }
}
