/*
 * Collects a problem description and a contact phone number and posts them as feedback. A tap on
 * the commit button runs commit, which validates the input, builds the request map and sends it,
 * closing the screen with a thank-you toast on success. Fields are set by the paired view binding.
 * Failures are reported by toast and leave the input in place.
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
import com.dralefen.jxgj.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class FeedBackActivity extends BaseActivity {

    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_content)
    EditText et_content;

    @Override
    protected boolean isShowBacking() {
        return true;
    }

    @Override
    protected void initView() {
        setHeaderTitle("意见反馈");
    }

    @Override
    protected void initData() {
    }

    @OnClick(R.id.btn_commit)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_commit:
                commit();
                break;
        }
    }

    private void commit() {
        String phone = EditUtil.getEditText(et_phone);
        String content = EditUtil.getEditText(et_content);
        // Content is checked before the phone, so if both are empty the user is asked for the
        // description first. The phone is only checked for being empty, not for its format.
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToast("请描述您遇到的相关问题");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast("请留下您的手机号码");
            return;
        }

        // The server keys are mobile and description, and the request carries nothing else.
        Map<String, String> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("description", content);

        HttpRequest
                .init(this)
                .post("https://api.app.example/app/tenantFeedback/add")
                .setMap(map)
                .excute(new HttpCallBack() {
                    @Override
                    public void success(Object result) {
                        ToastUtil.showToast("我们已收到您的反馈，请耐心等待");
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
        return R.layout.activity_feed_back;
    }
}
