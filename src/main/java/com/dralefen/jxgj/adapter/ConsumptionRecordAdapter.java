/*
 * Binds each consumption-record row: order number, a coloured status tag, creation and visit
 * times, first or return visit, doctor, amounts receivable, paid and owed, and points. Tapping a
 * row opens the fee-collection screen for that order.
 */
package com.dralefen.jxgj.adapter;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.jxgj.R;
import com.dralefen.jxgj.activity.customcenter.CollectFeesActivity;
import com.dralefen.jxgj.bean.ConsumptionRecordBean;
import com.dralefen.jxgj.utils.UIHelper;

public class ConsumptionRecordAdapter extends BaseQuickAdapter<ConsumptionRecordBean.RowsBean,BaseViewHolder> {
    public ConsumptionRecordAdapter() {
        super(R.layout.item_consumption_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ConsumptionRecordBean.RowsBean item) {
        helper.setText(R.id.tv_order_no,"订单编号："+item.getOrderNo());

        // Status 1 to 4 each set both the label and its coloured background: owing, settled,
        // refunded or void. Any other value sets neither, so a recycled view keeps the previous
        // row's tag.
        if(item.getOrderStatus()==1){
            helper.setText(R.id.tv_status,"欠费");
            helper.setBackgroundRes(R.id.tv_status,R.drawable.mark_right_conner_red);
        }else if (item.getOrderStatus()==2){
            helper.setText(R.id.tv_status,"已结清");
            helper.setBackgroundRes(R.id.tv_status,R.drawable.mark_right_conner_blue);
        }else if (item.getOrderStatus()==3){
            helper.setText(R.id.tv_status,"退费");
            helper.setBackgroundRes(R.id.tv_status,R.drawable.mark_right_conner_orange);
        }else if (item.getOrderStatus()==4){
            helper.setText(R.id.tv_status,"作废");
            helper.setBackgroundRes(R.id.tv_status,R.drawable.mark_right_conner_grey);
        }
        helper.setText(R.id.tv_first_time,"创建时间："+item.getGmtCreate());

        helper.setText(R.id.tv_accepts_time,"就诊时间："+item.getAcceptsTime());
        // Only the value 1 shows a first visit; everything else shows a return visit.
        helper.setText(R.id.tv_is_first_visit,"初/复诊："+(item.getIsFirstVisit()==1?"初诊":"复诊"));
        helper.setText(R.id.tv_doctor,"医生："+item.getDoctorUserName());
        helper.setText(R.id.tv_receive_money,"应收金额："+item.getReceivableMoney());
        helper.setText(R.id.tv_pay_money,"实付金额："+item.getPaidMoney());
        helper.setText(R.id.tv_arrear_money,"欠费："+item.getArrearageMoney());
        helper.setText(R.id.tv_integral,"积分："+item.getAcquirePoint());


        // The screen receives the record id, the customer number and the order number, all
        // captured from the item bound to this row.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("id",item.getId());
                bundle.putString("customerNo",item.getCustomerNo());
                bundle.putString("orderNo",item.getOrderNo());
                UIHelper.showCommonBundleActivity(mContext,bundle,CollectFeesActivity.class);
            }
        });
    }
}
