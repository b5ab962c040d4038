/*
 * Fetches a customer's basic details by customer number through one lazily created shared instance
 * and hands the result to a listener. It names CustomerDetailsBean as the response class.
 */
package com.dralefen.jxgj.manager;

import android.content.Context;

import com.dralefen.jxgj.bean.CustomerDetailsBean;
import com.dralefen.jxgj.listener.WorkListener;
import com.dralefen.jxgj.net.HttpCallBack;
import com.dralefen.jxgj.net.HttpRequest;
import com.dralefen.jxgj.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class CustomerManager {

    private static CustomerManager customerManager;

    public static CustomerManager getInstance() {
        if (customerManager == null){
            customerManager = new CustomerManager();
        }
        return customerManager;
    }

    /**
     * workListener is called on success without a null check, so callers must pass a non-null one;
     * on failure it is never called.
     */
    public void getCustomerDetails(Context context,String customer_no, WorkListener workListener){


        Map<String,String> map = new HashMap<>();
        map.put("customerNo",customer_no);

        HttpRequest.init(context)
                .post("https://api.clinic.example/app/customerInfo/basicsInfo")
                .setMap(map)
                .setClazz(CustomerDetailsBean.class)
                .excute(new HttpCallBack() {
                    @Override
                    public void success(Object data) {
                        workListener.onSuccess(data);
                    }

                    // The caller gets no callback; the user sees the message.
                    @Override
                    public void failed(int code, String msg) {
                        ToastUtil.showToast(msg);
                    }
                });
    }
}
