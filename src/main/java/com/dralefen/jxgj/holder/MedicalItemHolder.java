/*
 * Binds one step entry of the nested timeline list and opens the matching detail screen when its
 * button is tapped. Entries are built by MedicalHeaderHolder, whose BTN_ constants are the keys
 * the click switch matches. The content text shows either as a tappable button or as plain text,
 * and the dashed connector is hidden on the last entry.
 */
package com.dralefen.jxgj.holder;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.jxgj.R;
import com.dralefen.jxgj.activity.book.BookDetailsActivity;
import com.dralefen.jxgj.activity.customcenter.CollectFeesActivity;
import com.dralefen.jxgj.activity.receivepatient.ReceivePatientDetailsActivity;
import com.dralefen.jxgj.activity.returnvisit.ReturnVisitDetailsActivity;
import com.dralefen.jxgj.activity.treatment.TreatmentDetailsActivity;
import com.dralefen.jxgj.adapter.MedicalRecordItemAdapter;
import com.dralefen.jxgj.bean.MedicalRecordItemBean;
import com.dralefen.jxgj.utils.UIHelper;

public class MedicalItemHolder {
    private Context context;
    private BaseViewHolder helper;
    private MedicalRecordItemBean data;
    /**
     * Its data size identifies the last entry, whose dashed line is hidden.
     */
    private MedicalRecordItemAdapter adapter;

    public MedicalItemHolder(Context context, MedicalRecordItemAdapter adapter, BaseViewHolder helper, MedicalRecordItemBean data) {
        this.context = context;
        this.helper = helper;
        this.data = data;
        this.adapter = adapter;
    }

    /**
     * Each bind sets every visibility explicitly, because a reused row would otherwise keep the
     * previous entry's state.
     */
    public void convert() {
        if (helper.getLayoutPosition() + 1 == adapter.getData().size()) {
            helper.setVisible(R.id.iv_dash_line, false);
        } else {
            helper.setVisible(R.id.iv_dash_line, true);
        }
        helper.setText(R.id.tv_title, data.getTitle());

        helper.setText(R.id.tv_time, data.getTime());
        helper.setText(R.id.tv_content, data.getContent());

        // Empty content hides both the text and the button; otherwise isBtn decides which of the
        // two shows it.
        if (!TextUtils.isEmpty(data.getContent())) {
            if (data.isBtn()) {
                helper.getView(R.id.tv_content).setVisibility(View.GONE);
                helper.getView(R.id.tv_btn).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_btn, data.getContent());
            } else {
                helper.setText(R.id.tv_content, data.getContent());
                helper.getView(R.id.tv_content).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_btn).setVisibility(View.GONE);
            }
        } else {
            helper.getView(R.id.tv_content).setVisibility(View.GONE);
            helper.getView(R.id.tv_btn).setVisibility(View.GONE);
        }

        // The description line shows only when it is non-empty.
        if (!TextUtils.isEmpty(data.getDescribe())) {
            helper.setVisible(R.id.tv_describe, true);
            helper.setText(R.id.tv_describe, data.getDescribe());
        } else {
            helper.setVisible(R.id.tv_describe, false);
        }

        // The listener is replaced on every bind, so a tap acts on the entry currently bound to
        // this row.
        helper.getView(R.id.tv_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Missing button info or an empty jump id makes the tap do nothing, even when the
                // button is visible.
                if (data.getBtnInfo() == null || TextUtils.isEmpty(data.getBtnInfo().getJumpId())) {
                    return;
                }
                Bundle bundle = new Bundle();
                // Every target screen receives the jump id under "id".
                bundle.putString("id", data.getBtnInfo().getJumpId());
                // A button id that matches no case falls through the switch and opens nothing.
                switch (data.getBtnInfo().getBtnId()) {
                    case MedicalHeaderHolder.BTN_BOOK_INFO:    //预约信息
                        // The reservation and return-visit screens also receive from_channel 1.
                        bundle.putInt("from_channel", 1);
                        UIHelper.showCommonBundleActivity(context, bundle, BookDetailsActivity.class);
                        break;
                    case MedicalHeaderHolder.BTN_ACCEPTS_INFO:    //接诊信息
                        UIHelper.showCommonBundleActivity(context, bundle, ReceivePatientDetailsActivity.class);
                        break;
                    case MedicalHeaderHolder.BTN_TREATMENT_INFO:  //治疗信息
                        UIHelper.showCommonBundleActivity(context, bundle, TreatmentDetailsActivity.class);
                        break;
                    case MedicalHeaderHolder.BTN_COLLECT_FEES_INFO: //创建收费
                        // Only the fee screen also gets the customer and order numbers.
                        bundle.putString("customerNo", data.getBtnInfo().getCustomerNo());
                        bundle.putString("orderNo", data.getBtnInfo().getOrderNo());
                        UIHelper.showCommonBundleActivity(context, bundle, CollectFeesActivity.class);
                        break;
                    case MedicalHeaderHolder.BTN_RETURN_VISIT_INFO: //回访信息
                        bundle.putInt("from_channel", 1);
                        UIHelper.showCommonBundleActivity(context, bundle, ReturnVisitDetailsActivity.class);
                        break;
                }
            }
        });
    }
}
