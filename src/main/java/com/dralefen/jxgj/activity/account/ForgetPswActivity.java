/*
 * Resets a forgotten password by phone number. The send-code label requests a verification code
 * through SendVerifyManager. The commit button runs commit, which validates the phone, the code
 * and the two password entries, then posts them with the client id and closes the screen on
 * success. All bound views come from the paired view binding, and each failure is reported by
 * toast. commit only checks that the code field is non-empty, so nothing here requires a code to
 * have been requested through this screen first.
 */
package com.dralefen.jxgj.activity.account;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dralefen.jxgj.R;
import com.dralefen.jxgj.base.BaseActivity;
import com.dralefen.jxgj.config.Contans;
import com.dralefen.jxgj.manager.SendVerifyManager;
import com.dralefen.jxgj.manager.TxValidateManager;
import com.dralefen.jxgj.net.HttpCallBack;
import com.dralefen.jxgj.net.HttpRequest;
import com.dralefen.jxgj.utils.EditUtil;
import com.dralefen.jxgj.utils.RegularUtils;
import com.dralefen.jxgj.utils.StringUtils;
import com.dralefen.jxgj.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class ForgetPswActivity extends BaseActivity {

    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_verify_code)
    EditText et_verify_code;
    @BindView(R.id.et_psw)
    EditText et_psw;
    @BindView(R.id.et_again_psw)
    EditText et_again_psw;

    @BindView(R.id.tv_send_code)
    TextView tv_send_code;

    @Override
    protected boolean isShowBacking() {
        return true;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.tv_send_code, R.id.btn_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_send_code:
                // Reads the number from et_phone at tap time. The SEND_EDIT tag is passed through
                // unchanged.
                SendVerifyManager.send(this, et_phone, tv_send_code, TxValidateManager.SEND_EDIT);
                break;

            case R.id.btn_commit:
                commit();
                break;
        }
    }

    /**
     * Each check returns on its first failure with one toast, so nothing is sent until all checks
     * pass. For example, with a valid phone, any code and two in-range passwords that differ, only
     * the final equality check fails.
     */
    private void commit() {
        String phone = EditUtil.getEditText(et_phone);
        String code = EditUtil.getEditText(et_verify_code);
        String psw = EditUtil.getEditText(et_psw);
        String againPsw = EditUtil.getEditText(et_again_psw);

        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast("请输入您的手机号码");
            return;
        }

        // The format is tested only after the empty check, so an empty field gets the enter-number
        // message rather than the format one.
        if (!RegularUtils.phone(phone)) {
            ToastUtil.showToast("手机号码格式不正确");
            return;
        }

        // The code only has to be present; nothing here compares it with a code that was sent.
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showToast("请输入您的验证码");
            return;
        }

        if (TextUtils.isEmpty(psw)) {
            ToastUtil.showToast("请输入密码");
            return;
        }

        if (StringUtils.length(psw) < 6 || StringUtils.length(psw) > 20) {
            ToastUtil.showToast("密码为6-20位英文或数字");
            return;
        }

        if (TextUtils.isEmpty(againPsw)) {
            ToastUtil.showToast("请再次输入密码");
            return;
        }
        if (StringUtils.length(againPsw) < 6 || StringUtils.length(againPsw) > 20) {
            ToastUtil.showToast("密码为6-20位英文或数字");
            return;
        }

        if (!psw.equals(againPsw)) {
            ToastUtil.showToast("请检查两次密码输入不一致");
            return;
        }

        // clientId is always CLIENT_ID. The new password goes under mobilePsw and the number under
        // mobile.
        Map<String, String> map = new HashMap<>();
        map.put("clientId", Contans.CLIENT_ID);
        map.put("code", code);
        map.put("mobile", phone);
        map.put("mobilePsw", psw);

        HttpRequest
                .init(this)
                .post("https://api.app.example/user/forgetPassword")
                .setMap(map)
                .excute(new HttpCallBack() {
                    @Override
                    public void success(Object result) {
                        ToastUtil.showToast("修改成功");
                        finish();
                    }

                    @Override
                    public void failed(int code, String message) {
                        ToastUtil.showToast(message);
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_psw;
    }
}
