/*
 * Binds one row for each ordered project on the fee-collection screen: project name, unit,
 * quantity, unit price, tooth positions, doctor, points, discount and amount due. The unit label
 * is filled asynchronously through SelectManager.
 */
package com.dralefen.jxgj.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.jxgj.R;
import com.dralefen.jxgj.bean.OrderProjectListBean;
import com.dralefen.jxgj.listener.WorkListener;
import com.dralefen.jxgj.manager.SelectManager;
import com.dralefen.jxgj.manager.ToothVoManager;
import com.dralefen.jxgj.utils.DataUtils;

public class CollectFeesAdapter extends BaseQuickAdapter<OrderProjectListBean.RowsBean,BaseViewHolder> {
    public CollectFeesAdapter() {
        super(R.layout.item_collect_fees);
    }

    @Override
    protected void convert(final BaseViewHolder helper, OrderProjectListBean.RowsBean item) {
        // Rows are numbered from the layout position plus one, so the first row reads "项目1：".
        helper.setText(R.id.tv_project_name,"项目"+(helper.getLayoutPosition()+1)+"："+item.getProjectName());

        SelectManager.getInstance().getToothUnit(mContext, "" + item.getUnit(), new WorkListener() {
            @Override
            public void onSuccess(Object o) {
                helper.setText(R.id.tv_unit,"单位："+o);
            }
        });
        helper.setText(R.id.tv_num,"数量："+item.getQuantity());

        helper.setText(R.id.tv_d_price,"单价："+item.getPrice());

        String toothVoStr = ToothVoManager.getToothVoStr(item.getCustomerOrderProjectToothVOList());
        String toothPlaceListName = item.getToothPlaceListName();

        // Shows toothPlaceListName when it is non-empty; otherwise it falls back to the text
        // ToothVoManager builds from the tooth list.
        helper.setText(R.id.tv_tooth_name,"牙位："+(!TextUtils.isEmpty(toothPlaceListName)?toothPlaceListName:toothVoStr));

        helper.setText(R.id.tv_doctor,"医生："+item.getDoctorUserName());

        helper.setText(R.id.tv_integral,"积分："+item.getAcquirePoint());

        // The discount is scaled by 100 before formatting, so 0.85 is passed as 85.0 and shown
        // followed by "%".
        helper.setText(R.id.tv_dx_dz,"单项打折："+DataUtils.formatPrice(item.getDiscount()*100)+"%");

        helper.setText(R.id.tv_yf_money,"应付："+item.getReceivableMoney());
    }
}
