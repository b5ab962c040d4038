/*
 * Edits the execution remark of a latent project record. editRemarkDialog shows an edit dialog
 * prefilled with the current remark and, on commit, hands the entered text with the record id and
 * status to editRequest. editRequest posts these three fields to the server and shows a toast
 * either way; only on success does it call the listener, with null.
 */
package com.dralefen.jxgj.manager;

import android.content.Context;

import com.dralefen.jxgj.listener.DialogCommitListener;
import com.dralefen.jxgj.listener.WorkListener;
import com.dralefen.jxgj.net.HttpCallBack;
import com.dralefen.jxgj.net.HttpRequest;
import com.dralefen.jxgj.utils.ToastUtil;
import com.dralefen.jxgj.weight.DialogHelper;

import java.util.HashMap;
import java.util.Map;

public class PotentialManager {

    private static PotentialManager instance;

    public static PotentialManager getInstance() {
        if (instance == null) {
            instance = new PotentialManager();
        }
        return instance;
    }

    public void editRemarkDialog(final Context context, final String id, final String status, String remark, final WorkListener workListener) {
        DialogHelper.showEditDialog(context, "执行备注", remark, new DialogCommitListener() {
            @Override
            public void commit(String remark) {
                // The text entered in the dialog replaces the remark parameter of the same name,
                // and the status is sent unchanged.
                editRequest(context, id, status, remark, workListener);
            }
        });
    }

    public void editRequest(final Context context,  String id, String latentStatus, String remark, final WorkListener workListener) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("latentStatus", latentStatus);
        map.put("remark", remark);
        HttpRequest.init(context)
                .post("https://api.clinic.example/app/treatmentLatentProjectCategory/edit")
                .setMap(map)
                .excute(new HttpCallBack() {
                    @Override
                    public void success(Object object) {
                        ToastUtil.showToast("修改成功");
                        if (workListener != null)
                            workListener.onSuccess(null);
                    }

                    @Override
                    public void failed(int code, String msg) {
                        // On failure the listener is not called; only the server message is shown.
                        ToastUtil.showToast(msg);
                    }
                });
    }


}
