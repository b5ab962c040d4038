/*
 * Lists potential customers with name, phone, project category, amount, creation time, creator and
 * a status badge. Tapping the phone number calls it, and tapping elsewhere on the row opens
 * PotentialDetailsActivity with the row's id under the key "id".
 */
package com.dralefen.jxgj.adapter;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.jxgj.R;
import com.dralefen.jxgj.activity.potential.PotentialDetailsActivity;
import com.dralefen.jxgj.bean.PotentialBean;
import com.dralefen.jxgj.utils.DataUtils;
import com.dralefen.jxgj.utils.PhoneUtils;
import com.dralefen.jxgj.utils.UIHelper;

public class MyPotentialAdapter extends BaseQuickAdapter<PotentialBean.RowsBean, BaseViewHolder> {

    public MyPotentialAdapter() {
        super(R.layout.item_my_potential);
    }

    @Override
    protected void convert(BaseViewHolder helper, PotentialBean.RowsBean item) {
        helper.setText(R.id.tv_custom_name, item.getCustomerName());
        helper.setText(R.id.tv_custom_phone, item.getCustomerMobile());
        helper.setText(R.id.tv_project_name, item.getLatentProjectCategoryName());
        // The amount is formatted by DataUtils.formatPrice and then suffixed with 元.
        helper.setText(R.id.tv_money, DataUtils.formatPrice(item.getLatentMoney()) + "元");
        helper.setText(R.id.tv_time, item.getGmtCreate());
        helper.setText(R.id.tv_doctor, item.getCreateUserName());
        // Only status 1 shows the red 潜在 badge; every other value, unknown ones included, shows
        // the blue 已开发 badge.
        if (item.getLatentStatus() == 1) {
            helper.setText(R.id.tv_status, "潜在");
            helper.setBackgroundRes(R.id.tv_status, R.drawable.mark_right_conner_red);
        } else {
            helper.setText(R.id.tv_status, "已开发");
            helper.setBackgroundRes(R.id.tv_status, R.drawable.mark_right_conner_blue);
        }
        // Taps on the phone number are handled by that view, so they dial without opening the
        // details screen.
        helper.getView(R.id.tv_custom_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhoneUtils.callTel(mContext, item.getCustomerMobile());
            }
        });
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getId());
                UIHelper.showCommonBundleActivity(mContext, bundle, PotentialDetailsActivity.class);
            }
        });
    }
}
