/*
 * Binds each booking row: customer name, first or return visit, start time, project names, visit
 * status, doctors, consultants and booking status, and opens the booking details by id on tap.
 * Both status labels are looked up through SelectManager, whose callbacks write into the holder
 * captured for the row.
 */
package com.dralefen.jxgj.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.jxgj.R;
import com.dralefen.jxgj.activity.book.BookDetailsActivity;
import com.dralefen.jxgj.bean.TodayBookBean;
import com.dralefen.jxgj.listener.WorkListener;
import com.dralefen.jxgj.manager.SelectManager;
import com.dralefen.jxgj.utils.DataUtils;
import com.dralefen.jxgj.utils.UIHelper;

import java.util.ArrayList;
import java.util.List;

public class BookAdapter extends BaseQuickAdapter<TodayBookBean.RowsBean, BaseViewHolder> {
    public BookAdapter() {
        super(R.layout.today_book_item_layout);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final TodayBookBean.RowsBean item) {
        helper.setText(R.id.tv_custom_name,item.getCustomerName());
        // Only the value 1 means a first visit; any other value shows a return visit.
        helper.setText(R.id.tv_visit_status,"初复诊："+(item.getIsFirstVisit()==1?"初诊":"复诊"));
        helper.setText(R.id.tv_time,item.getBeginTime());

        List<TodayBookBean.RowsBean.PrincipleActionVOListBean> principleActionVOList = item.getPrincipleActionVOList();
        List<String> principleAction=new ArrayList<>();
        // The project list must be non-null, because it is iterated without the null check used
        // for the staff list below.
        for (TodayBookBean.RowsBean.PrincipleActionVOListBean bean : principleActionVOList) {
            principleAction.add(bean.getPrincipleActionName());
        }
        helper.setText(R.id.tv_project_name,"项目："+DataUtils.lis2String(principleAction,"、"));
        // Project names are shown only for first visits. Both branches set the visibility, because
        // a recycled view may still have the other state.
        if(item.getIsFirstVisit()==1){
            helper.getView(R.id.tv_project_name).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.tv_project_name).setVisibility(View.GONE);
        }

        int reservationStatus = item.getReservationStatus();
        // The numeric status is passed as a string, and the label text is set only when the lookup
        // calls back.
        SelectManager.getInstance().getReservationStatus(mContext, "" + reservationStatus, new WorkListener() {
            @Override
            public void onSuccess(Object o) {
                helper.setText(R.id.tv_treatment_status,"就诊状态："+o);
            }
        });

        String doctor = "";
        String consultant = "";

        List<TodayBookBean.RowsBean.CustomerDriveUserInfoVOListBean> customerDriveUserInfoVOList = item.getCustomerDriveUserInfoVOList();
        if (customerDriveUserInfoVOList != null && customerDriveUserInfoVOList.size() > 0) {
            for (TodayBookBean.RowsBean.CustomerDriveUserInfoVOListBean bean : customerDriveUserInfoVOList) {
                // Position type 2 adds to the doctor names and type 3 to the consultant names;
                // other types are ignored.
                if (bean.getUserPositionType() == 2) {
                    doctor += DataUtils.addSplitStr(doctor) + bean.getUserRealName();
                } else if (bean.getUserPositionType() == 3) {
                    consultant += DataUtils.addSplitStr(consultant) + bean.getUserRealName();
                }
            }
        }
        // Empty accumulated names fall back to the "无" placeholder.
        helper.setText(R.id.tv_doctor,"医生："+(TextUtils.isEmpty(doctor)?"无":doctor));
        helper.setText(R.id.tv_consultant,"咨询师："+(TextUtils.isEmpty(consultant)?"无":consultant));

        SelectManager.getInstance().getBookDealStatus(mContext, "" + item.getDriveStatus(), new WorkListener() {
            @Override
            public void onSuccess(Object o) {
                // This callback casts the result to String, while the visit-status callback above
                // concatenates it as an Object.
                helper.setText(R.id.tv_drive_status,(String)o);
            }
        });


        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // Only the booking id is passed; the details screen reads it under "id".
                bundle.putString("id",item.getId());
                UIHelper.showCommonBundleActivity(mContext,bundle,BookDetailsActivity.class);
            }
        });

    }
}
