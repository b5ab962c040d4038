/*
 * Adapter that fills each visit-record row of a list in the item_visit_record layout, prefixing
 * each shown value with a label. Most fields are set directly from the row bean. The visit-way
 * name is looked up through SelectManager and written from its callback. A status badge is chosen
 * from the in-progress code. Tapping the row runs a permission check first, and only a grant opens
 * the details screen for that record.
 */
package com.dralefen.jxgj.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.jxgj.R;
import com.dralefen.jxgj.activity.returnvisit.ReturnVisitDetailsActivity;
import com.dralefen.jxgj.bean.VisitRecordBean;
import com.dralefen.jxgj.config.PermissionCode;
import com.dralefen.jxgj.listener.OnMenuListener;
import com.dralefen.jxgj.listener.WorkListener;
import com.dralefen.jxgj.manager.PermissionMenuManager;
import com.dralefen.jxgj.manager.SelectManager;
import com.dralefen.jxgj.utils.UIHelper;

public class VisitRecordAdapter extends BaseQuickAdapter<VisitRecordBean.RowsBean, BaseViewHolder> {
    public VisitRecordAdapter() {
        super(R.layout.item_visit_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, VisitRecordBean.RowsBean item) {

        helper.setText(R.id.tv_zxuser_name,"执行人："+item.getOperatorUserName());
        helper.setText(R.id.tv_visit_time,"计划回访："+item.getVisitTime());
        // The numeric visit manner is turned into a string code by concatenating it with an empty
        // string. The text is set inside onSuccess, so this field may be filled after the rest of
        // the row.
        SelectManager.getInstance().getVisitWayName(mContext, item.getVisitManner() + "", new WorkListener() {
            @Override
            public void onSuccess(Object result) {
                helper.setText(R.id.tv_visit_way,"回访方式："+result);
            }

        });
        helper.setText(R.id.tv_visit_type,"回访类型："+item.getVisitTypeName());
        // TextUtils.isEmpty treats null and "" alike, so both show the fallback text instead of a
        // blank or the word null.
        helper.setText(R.id.tv_visit_remark,"回访内容："+(TextUtils.isEmpty(item.getAdvisoryContent())?"无":item.getAdvisoryContent()));
        helper.setText(R.id.tv_progress_remark,"回访记录："+(TextUtils.isEmpty(item.getOperatorRemark())?"无":item.getOperatorRemark()));

        // Codes 0 and 1 share the red badge and differ only in text. Any other value, such as 2 or
        // -1, falls to the last branch and shows as finished with the blue badge.
        if (item.getIsUnderway() == 0){
            helper.setText(R.id.tv_status,"未开始");
            helper.setBackgroundRes(R.id.tv_status, R.drawable.mark_right_conner_red);
        }else if (item.getIsUnderway() == 1){
            helper.setText(R.id.tv_status,"进行中");
            helper.setBackgroundRes(R.id.tv_status, R.drawable.mark_right_conner_red);
        }else {
            helper.setText(R.id.tv_status,"已完成");
            helper.setBackgroundRes(R.id.tv_status, R.drawable.mark_right_conner_blue);
        }

        // The listener is set again on every bind, so a reused row view always acts on the item it
        // currently shows.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Permission PermissionCode.VISIT_DETAILS is checked again on every tap. The
                // details screen opens, with this item's id, only when it is granted; otherwise
                // the tap does nothing.
                PermissionMenuManager.getInstance().checkPermission(mContext, PermissionCode.VISIT_DETAILS, new OnMenuListener() {
                    @Override
                    public void onPermission(boolean isPermission) {
                        if (isPermission) {
                            Bundle bundle = new Bundle();
                            // Only the record id goes to the details screen, under the key "id".
                            bundle.putString("id", item.getId());
                            UIHelper.showCommonBundleActivity(mContext, bundle, ReturnVisitDetailsActivity.class);
                        }
                    }
                });

            }
        });

    }
}
