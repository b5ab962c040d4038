/*
 * Shows one row of the reception list for a patient visit. It shows the name, a first-visit or
 * return-visit label, the reservation start time, and a project line that only first visits show.
 * It also shows a reception start/end summary, the consultant, and a visit status that
 * SelectManager returns through a callback. The photo button opens the check-photos screen for
 * this customer and drive. Tapping the row opens ReceivePatientDetailsActivity, but only when the
 * accept record has an id.
 */
package com.dralefen.jxgj.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.jxgj.R;
import com.dralefen.jxgj.activity.receivepatient.ReceivePatientDetailsActivity;
import com.dralefen.jxgj.bean.ReceivePatientBean;
import com.dralefen.jxgj.config.Contans;
import com.dralefen.jxgj.listener.WorkListener;
import com.dralefen.jxgj.manager.SelectManager;
import com.dralefen.jxgj.utils.UIHelper;

import java.util.List;

public class ReceivePatientAdapter extends BaseQuickAdapter<ReceivePatientBean.RowsBean, BaseViewHolder> {
    public ReceivePatientAdapter() {
        super(R.layout.today_receive_patient_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReceivePatientBean.RowsBean item) {
        //姓名
        helper.setText(R.id.tv_custom_name, item.getCustomerName());
        //初诊/复诊
        int isFirstVisit = item.getIsFirstVisit();
        // Only the value 1 counts as a first visit; every other value, including 0, is shown as a
        // return visit.
        helper.setText(R.id.tv_visit_status, isFirstVisit == 1 ? "初诊" : "复诊");
        //时间
        String reservationBeginTime = item.getReservationBeginTime();
        helper.setText(R.id.tv_time, reservationBeginTime);

        //项目名
        ReceivePatientBean.RowsBean.AcceptsRecordVOBean acceptsRecordVO = item.getAcceptsRecordVO();
        if (acceptsRecordVO != null) {
            List<ReceivePatientBean.RowsBean.PrincipleActionVOListBean> principleActionVOList = acceptsRecordVO.getPrincipleActionVOList();
            if (principleActionVOList != null && principleActionVOList.size() > 0) {
                principleActionVOList.get(0).getPrincipleActionName();
            }
        }
        // The project label comes from the row's own principleActionName, and a null or empty
        // value shows as "无".
        String principleActionName = item.getPrincipleActionName();
        String project_str = TextUtils.isEmpty(principleActionName) ? "无" : principleActionName;
        helper.setText(R.id.tv_project_name, "项目：" + project_str);
        // Visibility is set in both branches so a recycled holder never keeps the previous row's
        // setting.
        if (item.getIsFirstVisit() == 1) {
            helper.getView(R.id.tv_project_name).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_project_name).setVisibility(View.GONE);
        }
        //接诊时间
        String beginTime = item.getBeginTime();
        String endTime = item.getEndTime();
        // With both times present the result is "begin — end". A missing begin gives "未开始"
        // whatever the end holds. A begin without an end gives "begin — 未结束", so begin "09:00"
        // with no end shows "09:00 — 未结束".
        String beginEndTime = !TextUtils.isEmpty(beginTime) && !TextUtils.isEmpty(endTime) ? beginTime + " — " + endTime :
                (TextUtils.isEmpty(beginTime) ? "未开始" : (TextUtils.isEmpty(endTime) ? beginTime + " — 未结束" : ""));
        helper.setText(R.id.tv_begin_end_time, "开始/结束：" + beginEndTime);
        //咨询师
        helper.setText(R.id.tv_consultant, "咨询师：" + item.getConsultUserName());
        //就诊状态
        int driveType = item.getDriveType();
        // The numeric drive type is passed to SelectManager as its decimal string. The status line
        // is written only inside onSuccess, using the string form of the returned object.
        SelectManager.getInstance().getDriveType(mContext, driveType + "", new WorkListener() {
            @Override
            public void onSuccess(Object object) {
                helper.setText(R.id.tv_patient_status, "就诊状态：" + object);
            }
        });

        //上传相片
        helper.getView(R.id.btn_push_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This upload entry uses photo category Contans.RECORD_CHECKPHOTO.
                UIHelper.showCheckPhotosActivity(mContext, item.getCustomerName(), item.getCustomerNo(), item.getDriveNo(), Contans.RECORD_CHECKPHOTO);
            }
        });

        //用于查看接诊信息
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap does nothing when there is no accept record or its id is null or empty.
                // Otherwise that id is passed under "id".
                if (item.getAcceptsRecordVO() != null && !TextUtils.isEmpty(item.getAcceptsRecordVO().getId())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", item.getAcceptsRecordVO().getId());
                    UIHelper.showCommonBundleActivity(mContext, bundle, ReceivePatientDetailsActivity.class);
                }
            }
        });

    }


}
