/*
 * Asks the server to send a verification code to a phone number, with the send type taken from one
 * of three constants. On success it shows a toast and starts a countdown on the button passed in;
 * on failure it shows the server's message.
 */
package com.dralefen.jxgj.manager;

import android.content.Context;
import android.widget.TextView;

import com.dralefen.jxgj.config.Contans;
import com.dralefen.jxgj.net.HttpCallBack;
import com.dralefen.jxgj.net.HttpRequest;
import com.dralefen.jxgj.utils.CountDownTimers;
import com.dralefen.jxgj.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class TxValidateManager {

    /**
     * 登录验证码
     */
    public static final String SEND_LOGIN = "login";
    /**
     * 注册验证码
     */
    public static final String SEND_REGIST = "regist";
    /**
     * 编辑验证码
     */
    public static final String SEND_EDIT = "edit";

    public static void start(final Context context, final TextView validateBtn, String phone, String type) {
        Map<String, String> map = new HashMap<>();
        map.put("clientId",Contans.CLIENT_ID);
        map.put("mobile",phone);

        // Maps the type constant to sendType 1, 2 or 3; any other value leaves sendType out of the
        // request, and a null type throws NullPointerException from the switch.
        switch (type) {
            case SEND_LOGIN:
                map.put("sendType","1");
                break;

            case SEND_REGIST:
                map.put("sendType","2");
                break;

            case SEND_EDIT:
                map.put("sendType","3");
                break;
        }

        HttpRequest.init(context)
                .post("https://api.app.example/user/send")
                .setMap(map)
                .excute(new HttpCallBack() {

                    @Override
                    public void success(Object o) {
                        ToastUtil.showToast("发送成功");
                        // The countdown starts only after the server accepted the request, so a
                        // failed send does not start it on validateBtn.
                        CountDownTimers.getInstance().showTimer(context,validateBtn);
                    }

                    @Override
                    public void failed(int code, String msg) {
                        ToastUtil.showToast(msg);
                    }
                });
    }
}
