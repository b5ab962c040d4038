/*
 * Validates the phone number typed in editText and passes it, with sendButton and type, to
 * TxValidateManager.start only when it is non-empty and passes RegularUtils.phone. Otherwise a
 * toast names the problem and nothing is sent.
 */
package com.dralefen.jxgj.manager;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.dralefen.jxgj.utils.EditUtil;
import com.dralefen.jxgj.utils.RegularUtils;
import com.dralefen.jxgj.utils.ToastUtil;

public class SendVerifyManager {
    /**
     * 发送验证码验证
     */
    public static void send(Context context, EditText editText, TextView sendButton, String type) {
        String phone = EditUtil.getEditText(editText);
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast("请输入您的手机号码");
            return;
        }
        if (!RegularUtils.phone(phone)) {
            ToastUtil.showToast("手机号码格式不正确");
            return;
        }
        TxValidateManager.start(context, sendButton, phone, type);
    }
}
