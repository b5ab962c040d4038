/*
 * Sends delete requests for patient record files and fetches a treatment record's details, each as
 * a form POST built from a String map. All three methods follow one pattern: fill the map, post it
 * through HttpRequest, and on success notify the optional WorkListener. On failure only the server
 * message is toasted and the listener is never called. The deletes always hand null to the
 * listener, and only treatmentDetails passes the response object on. No state is kept beyond the
 * lazily created shared instance.
 */
package com.dralefen.jxgj.manager;

import android.content.Context;

import com.dralefen.jxgj.bean.TreatmentDetailsBean;
import com.dralefen.jxgj.config.Contans;
import com.dralefen.jxgj.listener.WorkListener;
import com.dralefen.jxgj.net.HttpCallBack;
import com.dralefen.jxgj.net.HttpRequest;
import com.dralefen.jxgj.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class RecordFilemanager {
    private static RecordFilemanager filemanager;

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static RecordFilemanager getInstance() {
        if (filemanager == null)
            filemanager = new RecordFilemanager();
        return filemanager;
    }

    /**
     * 删除文件
     * RECORD_CHECKPHOTO:检查记录，RECORD_XRAY：X光记录，RECORD_ORAL_CAVITY：口腔照片记录，INFORMED_CONSENT：知情同意书
     */
    public void del(Context context, String customerNo, int type, String id, String fileStoreId, int fileType, WorkListener workListener) {
        // Only types RECORD_CHECKPHOTO, RECORD_XRAY, RECORD_ORAL_CAVITY and INFORMED_CONSENT
        // select an endpoint. Any other type leaves url as an empty string.
        String url = "";
        if (type == Contans.RECORD_CHECKPHOTO)
            url = "https://api.app.example/app/CheckRecordFile/delete";
        else if (type == Contans.RECORD_XRAY)
            url = "https://api.app.example/app/xRadialRecordFile/delete";
        else if (type == Contans.RECORD_ORAL_CAVITY)
            url = "https://api.app.example/app/mouthRecordFile/delete";
        else if (type == Contans.INFORMED_CONSENT)
            url = "https://api.app.example/app/customerDriveInformedConsentFile/delete";

        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        // Informed-consent deletes (type INFORMED_CONSENT) send customerNo instead of fileStoreId
        // and fileType. The other three record types send the file fields.
        if (type == Contans.INFORMED_CONSENT)
            map.put("customerNo", customerNo);
        else {
            map.put("fileStoreId", fileStoreId);
            // fileType is sent as its decimal text, so 3 becomes "3".
            map.put("fileType", "" + fileType);
        }

        HttpRequest.init(context).post(url).setMap(map).excute(new HttpCallBack() {
            @Override
            public void success(Object object) {
                ToastUtil.showToast("删除成功");
                // The listener receives null, so callers can use it only as a completion signal.
                if (workListener != null) workListener.onSuccess(null);
            }

            @Override
            public void failed(int code, String msg) {
                // The failure code is ignored; only msg is toasted and workListener is left
                // uncalled.
                ToastUtil.showToast(msg);
            }
        });
    }

    /**
     * 治疗记录文件删除
     */
    public void treatmentDel(Context context, String id, String fileStoreId, int fileType,
                             String treatmentRecordId, int treatmentRecordType, WorkListener workListener) {
        // Unlike del, the treatment-file delete always posts all five keys, with fileType and
        // treatmentRecordType turned into decimal strings.
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("fileStoreId", fileStoreId);
        map.put("fileType", "" + fileType);
        map.put("treatmentRecordId", treatmentRecordId);
        map.put("treatmentRecordType", "" + treatmentRecordType);
        HttpRequest.init(context).post("https://api.app.example/app/treatmentRecordFile/delete").setMap(map).excute(new HttpCallBack() {
            @Override
            public void success(Object object) {
                ToastUtil.showToast("删除成功");
                if (workListener != null) workListener.onSuccess(null);
            }

            @Override
            public void failed(int code, String msg) {
                ToastUtil.showToast(msg);
            }
        });
    }

    /**
     * 治疗详情
     */
    public void treatmentDetails(Context context, String id, WorkListener workListener) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        // setClazz names TreatmentDetailsBean as the response type. The object given to success is
        // forwarded to the listener unchanged, and no success toast is shown.
        HttpRequest.init(context).post("https://api.app.example/app/treatmentRecord/detail").setMap(map).setClazz(TreatmentDetailsBean.class)
                .excute(new HttpCallBack() {
                    @Override
                    public void success(Object object) {
                        if (workListener != null) workListener.onSuccess(object);
                    }

                    @Override
                    public void failed(int code, String msg) {
                        // A failure only shows the message, so a waiting caller gets no callback.
                        ToastUtil.showToast(msg);
                    }
                });
    }
}
