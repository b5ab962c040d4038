/*
 * Cancels reservations after a confirmation dialog and maps reservation status codes to display
 * labels, through one lazily created shared instance. cancel shows the dialog, and only its
 * confirm callback sends the cancel request. On success it shows a toast, broadcasts a cancel
 * event and then notifies the optional listener; on failure it only shows the server message.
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

public class BookManager {
    private static BookManager instance;

    /**
     * Created on the first call and returned unchanged on every later one.
     */
    public static BookManager getInstance() {
        if (instance == null) {
            instance = new BookManager();
        }
        return instance;
    }

    /**
     * Nothing is sent unless the user confirms; the id and listener are captured by the dialog
     * callback and passed unchanged to cancelRequest.
     */
    public void cancel(Context context, String id, WorkListener workListener) {
        DialogHelper.showContentDialog(context,"取消预约","是否取消这条预约记录？\n（此操作不可逆转）",new DialogCommitListener() {
            @Override
            public void commit() {
                cancelRequest(context,id,workListener);
            }
        });
    }

    /**
     * Can be called directly to skip the dialog; workListener may be null, and then it gets no
     * call.
     */
    public void cancelRequest(Context context,String id,WorkListener workListener){

        Map<String,String> map = new HashMap<>();
        map.put("id",id);

        HttpRequest.init(context)
                .post("https://api.clinic.example/app/customerReservation/cancel")
                .setMap(map)
                .excute(new HttpCallBack() {
                    @Override
                    public void success(Object data) {
                        ToastUtil.showToast("取消成功");
                        // EventBus event EventCode.BOOK_CANCEL is posted before the listener runs.
                        // Anything subscribed to that code is notified even when workListener is
                        // null.
                        EventBusUtil.sendEvent(new EventBusUtil.MessageEvent<>(EventCode.BOOK_CANCEL));
                        if (workListener != null){
                            workListener.onSuccess(null);
                        }
                    }

                    @Override
                    public void failed(int code, String msg) {
                        // The listener is not called here, so a caller waiting on it learns
                        // nothing beyond the toast.
                        ToastUtil.showToast(msg);
                    }
                });

    }

    /**
     * Codes 0 to 6 each map to one label; any other code, such as -1 or 7, falls through every
     * branch and returns an empty string.
     */
    public String getReservationStatus(int sta){
        String status = "";
        if (sta == 0){
            status = "已预约";

        }else if (sta == 1){
            status = "已到店";

        }else if ( sta == 2){
            status = "失约";

        }else if (sta == 3){
            status = "已成交";

        }else if(sta == 4){
            status = "流失";

        }else if(sta == 5){
            status = "已取消";

        }else if(sta == 6){
            status = "未到店";
        }

        return status;
    }


}
