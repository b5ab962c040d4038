/*
 * Lists a customer's relatives with name, mobile, relationship and remark, and makes two fields
 * tappable. The remark opens a dialog with the full text, and the mobile number starts a call
 * through PhoneUtils.
 */
package com.dralefen.jxgj.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.jxgj.R;
import com.dralefen.jxgj.bean.KinShipBean;
import com.dralefen.jxgj.utils.PhoneUtils;
import com.dralefen.jxgj.weight.DialogHelper;

public class CustomerKindShipAdapter extends BaseQuickAdapter<KinShipBean.RowsBean, BaseViewHolder> {
    public CustomerKindShipAdapter() {
        super(R.layout.item_customer_kind_ship);
    }

    @Override
    protected void convert(BaseViewHolder holder, KinShipBean.RowsBean item) {
        holder.setText(R.id.tv_name, item.getUserName());
        holder.setText(R.id.tv_mobile, item.getUserMobile());
        holder.setText(R.id.tv_relationship, item.getRelationTypeName());
        holder.setText(R.id.tv_remark, item.getRemark());

        // A non-empty remark gets a dialog listener, and an empty one has its listener cleared.
        // Clearing matters because a recycled view would otherwise keep the listener from a
        // previous row.
        if (!TextUtils.isEmpty(item.getRemark())) {
            holder.getView(R.id.tv_remark).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogHelper.showContentDialog(mContext, item.getRemark());
                }
            });
        } else {
            holder.getView(R.id.tv_remark).setOnClickListener(null);
        }
        holder.getView(R.id.tv_mobile).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is always set, but a null or empty number makes the tap do nothing.
                if (!TextUtils.isEmpty(item.getUserMobile())) {
                    PhoneUtils.callTel(mContext, item.getUserMobile());
                }
            }
        });

    }
}
