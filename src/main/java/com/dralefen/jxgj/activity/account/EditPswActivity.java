/*
 * Lets the user set a new password. A tap on the edit button runs editCommit, which validates the
 * two entries, posts the password to the update endpoint and closes the screen on success.
 * Validation and network results are reported by toast. The fields are filled by the paired view
 * binding before any tap can arrive.
 */
package com.dralefen.jxgj.activity.account;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.dralefen.jxgj.R;
import com.dralefen.jxgj.base.BaseActivity;
import com.dralefen.jxgj.net.HttpCallBack;
import com.dralefen.jxgj.net.HttpRequest;
import com.dralefen.jxgj.utils.EditUtil;
import com.dralefen.jxgj.utils.StringUtils;
import com.dralefen.jxgj.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class EditPswActivity extends BaseActivity {

    @BindView(R.id.et_psw)
    EditText et_psw;
    @BindView(R.id.et_again_psw)
    EditText et_again_psw;

    @Override
    protected boolean isShowBacking() {
        return true;
    }

    @Override
    protected void initView() {
        setHeaderTitle("修改密码");
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.btn_edit)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_edit:
                editCommit();
                break;
        }
    }

    /**
     * Checks run in order, and the first failure shows its toast and returns, so at most one
     * message appears and nothing is sent. For example, a psw whose StringUtils.length is 5 passes
     * the empty check but stops at the 6-20 range check.
     */
    public void editCommit() {
        String psw = EditUtil.getEditText(et_psw);
        String againPsw = EditUtil.getEditText(et_again_psw);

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

        // The comparison is exact, case included, and only runs after both entries have passed the
        // range checks.
        if (!psw.equals(againPsw)) {
            ToastUtil.showToast("请检查两次密码输入不一致");
            return;
        }

        // Only the new password is sent; no old password or user id is added here.
        Map<String, String> map = new HashMap<>();
        map.put("password", psw);

        HttpRequest
                .init(this)
                .post("https://api.app.example/user/updatePassword")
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
        return R.layout.activity_edit_psw;
    }
}
