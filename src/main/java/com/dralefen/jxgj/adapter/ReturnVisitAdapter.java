/*
 * Shows one row of the return-visit list. It shows customer name and mobile, creator, executor,
 * planned visit time, and a status badge derived from isUnderway. Tapping the phone number dials
 * it through PhoneUtils. Tapping anywhere else on the row opens ReturnVisitDetailsActivity with
 * the record id.
 */
package com.dralefen.jxgj.adapter;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.jxgj.R;
import com.dralefen.jxgj.activity.returnvisit.ReturnVisitDetailsActivity;
import com.dralefen.jxgj.bean.ReturnVisitBean;
import com.dralefen.jxgj.utils.PhoneUtils;
import com.dralefen.jxgj.utils.UIHelper;

public class ReturnVisitAdapter extends BaseQuickAdapter<ReturnVisitBean.RowsBean, BaseViewHolder> {
    public ReturnVisitAdapter() {
        super(R.layout.item_return_visit);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReturnVisitBean.RowsBean item) {
        //姓名
        helper.setText(R.id.tv_custom_name, item.getCustomerName());
        helper.setText(R.id.tv_custom_phone, item.getCustomerMobile());
        helper.setText(R.id.tv_create_user, "创建人：" + item.getCreateUserName());
        helper.setText(R.id.tv_zx_user, "执行人：" + item.getOperatorUserName());
        helper.setText(R.id.tv_time, "计划回访：" + item.getVisitTime());
        // 状态是否进行中
        int isUnderway = item.getIsUnderway();
        // The values 0 and 1 both use the red badge and differ only in text. Any other value,
        // negatives included, is shown as completed with the blue badge.
        if (isUnderway == 0) {  // 未开始
            helper.setText(R.id.tv_status, "未开始");
            helper.setBackgroundRes(R.id.tv_status, R.drawable.mark_right_conner_red);
        } else if (isUnderway == 1) {  // 进行中
            helper.setText(R.id.tv_status, "进行中");
            helper.setBackgroundRes(R.id.tv_status, R.drawable.mark_right_conner_red);
        } else {  // 已完成
            helper.setText(R.id.tv_status, "已完成");
            helper.setBackgroundRes(R.id.tv_status, R.drawable.mark_right_conner_blue);
        }


        //拨打电话
        helper.getView(R.id.tv_custom_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhoneUtils.callTel(mContext, item.getCustomerMobile());
            }
        });
        //查看详情
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The record id is passed under "id" without a null or empty check.
                bundle.putString("id", item.getId());
                UIHelper.showCommonBundleActivity(mContext, bundle, ReturnVisitDetailsActivity.class);
            }
        });
    }
}
