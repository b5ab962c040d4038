/*
 * Lists each staff member's shift for one day, set beforehand through setDay. Each row shows a
 * name and shift name. When a row is tapped, DateUtils.compareTodayTime checks that the day is
 * today or later; if it passes, SelectManager's shift picker opens with the row's current config
 * id. Once a shift is picked, editClasses posts day, schedule id, new config id and user number.
 * On success it shows a toast and sends an EDIT_CLASSES event; on failure it shows the server
 * message.
 */
package com.dralefen.jxgj.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.jxgj.R;
import com.dralefen.jxgj.bean.SelectItemBean;
import com.dralefen.jxgj.bean.UserScheduleBean;
import com.dralefen.jxgj.config.EventCode;
import com.dralefen.jxgj.manager.SelectManager;
import com.dralefen.jxgj.net.HttpCallBack;
import com.dralefen.jxgj.net.HttpRequest;
import com.dralefen.jxgj.utils.DateUtils;
import com.dralefen.jxgj.utils.EventBusUtil;
import com.dralefen.jxgj.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class SchedulingPersonelAdapter extends BaseQuickAdapter<UserScheduleBean.RowsBean, BaseViewHolder> {
    /**
     * One value is shared by all rows and read when a row is tapped, not when it is bound.
     * Changing it after binding therefore affects rows already on screen.
     */
    private String day;


    public SchedulingPersonelAdapter() {
        super(R.layout.item_user_schedule);
    }

    public void setDay(String day) {
        this.day = day;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserScheduleBean.RowsBean item) {
        helper.setText(R.id.tv_name, item.getRealName());
        helper.setText(R.id.tv_status, item.getRankName());

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 仅可以修改今天及未来的情况，今天之前不能修改

                if (!DateUtils.compareTodayTime(day)) {
                    ToastUtil.showToast("今天以前班次不能修改");
                    return;
                }

                SelectManager.getInstance().classes(mContext, item.getScheduleConfigId(), new SelectManager.OnSelectCall() {
                    @Override
                    public void onCall(SelectItemBean bean) {
                        // Sends the row's schedule id and user number, with the picked
                        // SelectItemBean's id as the new shift config.
                        editClasses(mContext, item.getId(), bean.getId(), item.getUserNo(), day);
                    }
                });
            }
        });
    }

    /**
     * 修改班次
     */
    public void editClasses(Context context, String id, String scheduleConfigId, String userNo, String day) {
        Map<String, String> map = new HashMap<>();
        map.put("day", day);
        map.put("id", id);
        map.put("scheduleConfigId", scheduleConfigId);
        map.put("userNo", userNo);
        // All four fields go into the request as strings, and the result is reported only through
        // the toasts and event below.
        HttpRequest.init(context).post("https://api.clinic.example/app/userschedule/edit").setMap(map).excute(new HttpCallBack() {
            @Override
            public void success(Object object) {
                ToastUtil.showToast("班次已修改");
                // Sends an event carrying only the EDIT_CLASSES code, so other screens can react
                // to the change.
                EventBusUtil.sendEvent(new EventBusUtil.MessageEvent<Object>(EventCode.EDIT_CLASSES));
            }

            @Override
            public void failed(int code, String msg) {
                ToastUtil.showToast(msg);
            }
        });
    }
}
