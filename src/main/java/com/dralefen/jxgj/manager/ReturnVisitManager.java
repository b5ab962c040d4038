/*
 * Deletes a return-visit record, either after a confirmation dialog through del or directly
 * through requestDel. A delete posts the record id. On success it toasts, notifies the optional
 * listener with null and broadcasts a RETURN_VISIT_DEL event; a failure only toasts the message.
 */
package com.dralefen.jxgj.manager;

import android.content.Context;

import com.dralefen.jxgj.config.EventCode;
import com.dralefen.jxgj.listener.DialogCommitListener;
import com.dralefen.jxgj.listener.WorkListener;
import com.dralefen.jxgj.net.HttpCallBack;
import com.dralefen.jxgj.net.HttpRequest;
import com.dralefen.jxgj.utils.EventBusUtil;
import com.dralefen.jxgj.utils.ToastUtil;
import com.dralefen.jxgj.weight.DialogHelper;

import java.util.HashMap;
import java.util.Map;

public class ReturnVisitManager {
    private static ReturnVisitManager instance;

    /**
     * Lazily creates one shared instance on the first call.
     */
    public static ReturnVisitManager getInstance() {
        if(instance == null)
            instance = new ReturnVisitManager();
        return instance;
    }

    /**
     * Nothing is sent until the dialog's commit callback runs.
     */
    public void del(Context context,String visitId, WorkListener workListener){
        DialogHelper.showContentDialog(context, "删除回访记录", "是否删除这条回访记录？\n（此操作不可逆转）", new DialogCommitListener() {
            @Override
            public void commit() {
                requestDel(context,visitId,workListener);
            }
        });
    }

    /**
     * Can be called without the dialog; the id is the only form field posted.
     */
    public void requestDel(Context context, String id, WorkListener workListener) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        HttpRequest.init(context).post("https://api.app.example/app/customerVisit/delete").setMap(map).excute(new HttpCallBack() {
            @Override
            public void success(Object object) {
                ToastUtil.showToast("删除成功");
                if (workListener != null) workListener.onSuccess(null);
                // Event EventCode.RETURN_VISIT_DEL is posted only after a successful delete, after
                // the listener has been notified.
                EventBusUtil.sendEvent(new EventBusUtil.MessageEvent(EventCode.RETURN_VISIT_DEL));
            }

            @Override
            public void failed(int code, String msg) {
                ToastUtil.showToast(msg);
            }
        });
    }
}
