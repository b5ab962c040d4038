/*
 * Fills each item_details_list row with a DetailsListBean, putting its title in tv_name and its
 * content in tv_content.
 */
package com.dralefen.jxgj.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.jxgj.R;
import com.dralefen.jxgj.bean.DetailsListBean;

/**
 * Label/value rows of a details screen.
 */
public class DetailsListAdapter extends BaseQuickAdapter<DetailsListBean, BaseViewHolder> {
    public DetailsListAdapter() {
        super(R.layout.item_details_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailsListBean item) {
        helper.setText(R.id.tv_name, item.getTitle());
        helper.setText(R.id.tv_content, item.getContent());
    }
}
