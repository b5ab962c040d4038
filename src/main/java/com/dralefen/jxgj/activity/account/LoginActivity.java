/*
 * Logs a user in with a phone number plus either a password or an SMS code. loginType, set by
 * switchLogin, decides which input row is visible and which credential and endpoint login() uses.
 * Clicks routed through onClick send codes, toggle the mode, or open the reset and policy screens.
 * login() validates locally and posts clientId, mobile and the mode's credential. On success it
 * hands the parsed LoginBean to LoginManager and closes the screen.
 */
package com.dralefen.jxgj.activity.account;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dralefen.jxgj.R;
import com.dralefen.jxgj.base.BaseActivity;
import com.dralefen.jxgj.bean.LoginBean;
import com.dralefen.jxgj.config.ApiUrl;
import com.dralefen.jxgj.config.Contans;
import com.dralefen.jxgj.manager.LoginManager;
import com.dralefen.jxgj.manager.SendVerifyManager;
import com.dralefen.jxgj.manager.TxValidateManager;
import com.dralefen.jxgj.net.HttpCallBack;
import com.dralefen.jxgj.net.HttpRequest;
import com.dralefen.jxgj.utils.EditUtil;
import com.dralefen.jxgj.utils.RegularUtils;
import com.dralefen.jxgj.utils.StringUtils;
import com.dralefen.jxgj.utils.ToastUtil;
import com.dralefen.jxgj.utils.UIHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Logs in by phone and password or by phone and SMS code; tv_switch_login toggles the mode.
 */
public class LoginActivity extends BaseActivity {

    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_psw)
    EditText et_psw;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.tv_send_code)
    TextView tv_send_code;
    @BindView(R.id.ll_psw)
    LinearLayout ll_psw;
    @BindView(R.id.ll_code)
    LinearLayout ll_code;
    @BindView(R.id.tv_switch_login)
    TextView tv_switch_login;

    /**
     * Current mode. Change it only through switchLogin, so that the visible rows and the request
     * built in login() stay in step.
     */
    private int loginType = Contans.Login.PSW_LOGIN;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        // Starting in password mode makes the row visibility match loginType's initial value,
        // whatever the layout XML declares.
        switchLogin(Contans.Login.PSW_LOGIN);
    }

    @Override
    protected void initData() {

    }

    private void switchLogin(int type) {
        loginType = type;
        boolean isPsw = type == Contans.Login.PSW_LOGIN;
        ll_psw.setVisibility(isPsw ? View.VISIBLE : View.GONE);
        ll_code.setVisibility(isPsw ? View.GONE : View.VISIBLE);
        // The label names the mode a tap will switch to, not the current one.
        tv_switch_login.setText(isPsw ? "验证码登录" : "密码登录");
    }

    @OnClick({R.id.tv_send_code, R.id.btn_login, R.id.tv_switch_login, R.id.tv_forget_psw, R.id.tv_agreement, R.id.tv_privacy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_send_code:
                SendVerifyManager.send(this, et_phone, tv_send_code, TxValidateManager.SEND_LOGIN);
                break;
            case R.id.btn_login:
                login();
                break;
            case R.id.tv_switch_login:
                // Flips between the two modes. Any loginType other than password mode leads to
                // password mode.
                switchLogin(loginType == Contans.Login.PSW_LOGIN ? Contans.Login.VERIFY_LOGIN : Contans.Login.PSW_LOGIN);
                break;
            case R.id.tv_forget_psw:
                UIHelper.showCommonBundleActivity(this, ForgetPswActivity.class);
                break;
            case R.id.tv_agreement:
                UIHelper.showWebActivity(this, "服务协议", ApiUrl.serviceAgreement);
                break;
            case R.id.tv_privacy:
                UIHelper.showWebActivity(this, "隐私政策", ApiUrl.privacyPolicy);
                break;
        }
    }

    private void login() {
        String phone = EditUtil.getEditText(et_phone);
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast("请输入您的手机号码");
            return;
        }
        // The format check runs only after the emptiness check, so an empty field gets its own
        // message.
        if (!RegularUtils.phone(phone)) {
            ToastUtil.showToast("手机号码格式不正确");
            return;
        }

        // clientId and mobile are common to both modes. The branch below adds the credential field
        // and picks the url.
        Map<String, String> map = new HashMap<>();
        map.put("clientId", Contans.CLIENT_ID);
        map.put("mobile", phone);
        String url;
        if (loginType == Contans.Login.PSW_LOGIN) {
            String psw = EditUtil.getEditText(et_psw);
            if (TextUtils.isEmpty(psw)) {
                ToastUtil.showToast("请输入密码");
                return;
            }
            // The bounds are inclusive, by StringUtils.length: 6 and 20 pass, while 5 or 21 are
            // rejected with the toast.
            if (StringUtils.length(psw) < 6 || StringUtils.length(psw) > 20) {
                ToastUtil.showToast("密码为6-20位英文或数字");
                return;
            }
            map.put("password", psw);
            url = ApiUrl.pswlogin;
        } else {
            String code = EditUtil.getEditText(et_code);
            // The code is checked only for presence before sending.
            if (TextUtils.isEmpty(code)) {
                ToastUtil.showToast("请输入您的验证码");
                return;
            }
            map.put("code", code);
            url = ApiUrl.verifylogin;
        }

        HttpRequest
                .init(this)
                .post(url)
                .setMap(map)
                .setClazz(LoginBean.class)
                .excute(new HttpCallBack() {
                    @Override
                    public void success(Object result) {
                        // The cast relies on setClazz(LoginBean.class) having asked for that type.
                        // finish runs only after LoginManager has handled the login.
                        LoginManager.getInstance().loginLogic(LoginActivity.this, (LoginBean) result);
                        finish();
                    }

                    @Override
                    public void failed(int code, String message) {
                        // On failure the screen stays open with its inputs intact and shows the
                        // message passed to failed.
                        ToastUtil.showToast(message);
                    }
                });
    }
}
