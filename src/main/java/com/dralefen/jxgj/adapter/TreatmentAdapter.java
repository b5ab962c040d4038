/*
 * Shows one row of the treatment list. It uses the same row type as the reception list, but takes
 * the time from the nested treatment record and shows the doctor instead of the consultant. Name,
 * visit label, project line, start/end summary and the callback-based visit status follow the same
 * rules as the reception rows. The treatment-photo button and the row tap both need a treatment
 * id. The X-ray, mouth and consent buttons open the check-photos screen with the same customer and
 * drive, and differ only in category.
 */
package com.dralefen.jxgj.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.jxgj.R;
import com.dralefen.jxgj.activity.treatment.TreatmentDetailsActivity;
import com.dralefen.jxgj.bean.ReceivePatientBean;
import com.dralefen.jxgj.config.Contans;
import com.dralefen.jxgj.listener.WorkListener;
import com.dralefen.jxgj.manager.SelectManager;
import com.dralefen.jxgj.utils.ToastUtil;
import com.dralefen.jxgj.utils.UIHelper;

import java.util.List;

public class TreatmentAdapter extends BaseQuickAdapter<ReceivePatientBean.RowsBean, BaseViewHolder> {
    public TreatmentAdapter() {
        super(R.layout.today_treatment_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReceivePatientBean.RowsBean item) {
        //姓名
        helper.setText(R.id.tv_custom_name, item.getCustomerName());
        //初诊/复诊
        int isFirstVisit = item.getIsFirstVisit();
        helper.setText(R.id.tv_visit_status, isFirstVisit == 1 ? "初诊" : "复诊");
        // Without a treatment record the time is set to an empty string, so a recycled holder does
        // not keep the previous row's time.
        ReceivePatientBean.RowsBean.TreatmentVOBean treatmentVO = item.getTreatmentVO();
        if (treatmentVO != null) {
            helper.setText(R.id.tv_time, treatmentVO.getTreatmentTime());
            List<ReceivePatientBean.RowsBean.PrincipleActionVOListBean> principleActionVOList = treatmentVO.getPrincipleActionVOList();
            if (principleActionVOList != null && principleActionVOList.size() > 0) {
                principleActionVOList.get(0).getPrincipleActionName();
            }
        } else {
            helper.setText(R.id.tv_time, "");
        }

        //项目名
        String principleActionName = item.getPrincipleActionName();
        String project_str = TextUtils.isEmpty(principleActionName) ? "无" : principleActionName;
        helper.setText(R.id.tv_project_name, "项目：" + project_str);
        // Both branches set visibility, so a recycled holder always gets the value for the current
        // row.
        if (item.getIsFirstVisit() == 1) {
            helper.getView(R.id.tv_project_name).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_project_name).setVisibility(View.GONE);
        }
        //接诊时间
        String beginTime = item.getBeginTime();
        String endTime = item.getEndTime();
        // For example, begin "10:00" and end "10:30" give "10:00 — 10:30". A missing begin gives
        // "未开始", and a begin without an end gives "10:00 — 未结束".
        String beginEndTime = !TextUtils.isEmpty(beginTime) && !TextUtils.isEmpty(endTime) ? beginTime + " — " + endTime :
                (TextUtils.isEmpty(beginTime) ? "未开始" : (TextUtils.isEmpty(endTime) ? beginTime + " — 未结束" : ""));
        helper.setText(R.id.tv_begin_end_time, "开始/结束：" + beginEndTime);
        //医生
        helper.setText(R.id.tv_doctor, "医生：" + item.getDoctorUserName());
        int driveType = item.getDriveType();
        // The drive type is looked up as its decimal string, and the status text is written only
        // when onSuccess runs.
        SelectManager.getInstance().getDriveType(mContext, driveType + "", new WorkListener() {
            @Override
            public void onSuccess(Object object) {
                helper.setText(R.id.tv_patient_status, "就诊状态：" + object);
            }
        });

        //上传治疗相片
        helper.getView(R.id.btn_treatement_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With no treatment record the tap returns silently, while a record with an empty
                // id shows a toast. The row tap below shows the toast in both cases.
                if (item.getTreatmentVO() == null) return;
                if (TextUtils.isEmpty(item.getTreatmentVO().getId())) {
                    ToastUtil.showToast("暂无治疗信息");
                } else {
                    // Passes the row id, customer number and treatment id, plus the treatment's
                    // pre-, intra- and post-operation remarks.
                    UIHelper.showTreatmentPhotosActivity(mContext, item.getId(), item.getCustomerNo(), item.getTreatmentVO().getId(), item.getTreatmentVO().getPreoperativeRemark(), item.getTreatmentVO().getIntraoperativeRemark(), item.getTreatmentVO().getPostoperationRemark());
                }

            }
        });

        //上传x Ray相片
        helper.getView(R.id.btn_xray).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Photo categories: Contans.RECORD_XRAY here for X-ray, RECORD_ORAL_CAVITY for
                // mouth photos and INFORMED_CONSENT for consent. The reception list uses
                // RECORD_CHECKPHOTO.
                UIHelper.showCheckPhotosActivity(mContext, item.getCustomerName(), item.getCustomerNo(), item.getDriveNo(), Contans.RECORD_XRAY);
            }
        });

        //上传口腔照相片
        helper.getView(R.id.btn_mouth).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same arguments as the X-ray button; only the photo category differs.
                UIHelper.showCheckPhotosActivity(mContext, item.getCustomerName(), item.getCustomerNo(), item.getDriveNo(), Contans.RECORD_ORAL_CAVITY);
            }
        });

        //上传知情同意相片
        helper.getView(R.id.btn_informed_consent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIHelper.showCheckPhotosActivity(mContext, item.getCustomerName(), item.getCustomerNo(), item.getDriveNo(), Contans.INFORMED_CONSENT);
            }
        });

        //查看详情  itemView
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Either a missing treatment record or an empty treatment id shows the toast
                // instead of opening details.
                if (item.getTreatmentVO() == null || TextUtils.isEmpty(item.getTreatmentVO().getId())) {
                    ToastUtil.showToast("暂无治疗信息");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", item.getTreatmentVO().getId());
                    UIHelper.showCommonBundleActivity(mContext, bundle, TreatmentDetailsActivity.class);
                }

            }
        });
    }
}
