/*
 * Fills each arrears row with the customer's name, phone number, formatted amount owed, doctor,
 * consultant and days in arrears. Tapping the phone number dials it, and tapping the row opens the
 * arrears details screen with the whole row item.
 */
package com.dralefen.jxgj.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.jxgj.R;
import com.dralefen.jxgj.activity.arrears.ArrearsDetailsActivity;
import com.dralefen.jxgj.bean.ArrearsBean;
import com.dralefen.jxgj.utils.DataUtils;
import com.dralefen.jxgj.utils.PhoneUtils;
import com.dralefen.jxgj.utils.UIHelper;

public class ArrearsManagerAdapter extends BaseQuickAdapter<ArrearsBean.RowsBean,BaseViewHolder> {
    public ArrearsManagerAdapter() {
        super(R.layout.item_arrears_manager);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArrearsBean.RowsBean item) {
        helper.setText(R.id.tv_custom_name,item.getCustomerName());
        helper.setText(R.id.tv_custom_phone,item.getCustomerMobile());
        helper.setText(R.id.tv_money,"欠费金额："+ DataUtils.formatPrice(item.getArrearageMoneyCount()));
        // A null or empty doctor name shows the "无" placeholder instead, and the same rule applies
        // to the consultant below.
        if(!TextUtils.isEmpty(item.getDoctorUserName())){
            helper.setText(R.id.tv_doctor,"初诊医生："+item.getDoctorUserName());
        }else {
            helper.setText(R.id.tv_doctor,"初诊医生："+"无");
        }

        if(!TextUtils.isEmpty(item.getConsultUserName())){
            helper.setText(R.id.tv_consultant,"咨询师："+item.getConsultUserName());
        }else {
            helper.setText(R.id.tv_consultant,"咨询师："+"无");
        }

        helper.setText(R.id.tv_day,"欠费周期："+item.getArrearageDay()+"天");

        // Listeners are set again on every bind, with the current item captured, so a recycled row
        // never dials or opens a previous row's data.
        helper.getView(R.id.tv_custom_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PhoneUtils.callTel(mContext,item.getCustomerMobile());
            }
        });


        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The whole row is passed as a Serializable under "arrears_data", so RowsBean must
                // implement Serializable.
                bundle.putSerializable("arrears_data",item);
                UIHelper.showCommonBundleActivity(mContext,bundle, ArrearsDetailsActivity.class);
            }
        });
    }
}
