/*
 * Shows the About screen. initView writes the installed version name into two labels. Three
 * tappable rows lead either to an update check or to an in-app web page for the service agreement
 * or the privacy policy. BaseActivity drives the lifecycle hooks, and the paired view binding
 * fills the fields and forwards taps to onClick.
 */
package com.dralefen.jxgj.activity.account;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dralefen.jxgj.R;
import com.dralefen.jxgj.base.BaseActivity;
import com.dralefen.jxgj.update.UpdateApp;
import com.dralefen.jxgj.utils.DeviceUtils;
import com.dralefen.jxgj.utils.UIHelper;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.tv_version_name)
    TextView tv_version_name;

    @BindView(R.id.tv_check_version)
    TextView tv_check_version;

    @Override
    protected boolean isShowBacking() {
        return true;
    }

    @Override
    protected void initView() {
        setHeaderTitle("关于我们");

        // The version name is read once and both labels share it, so a versionName of 1.2.0 shows
        // as 版本号 V1.2.0 in one label and V1.2.0 in the other.
        String versionName = DeviceUtils.getVersionName(this);
        tv_version_name.setText("版本号 V" + versionName);
        tv_check_version.setText("V" + versionName);
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.ll_version_check, R.id.ll_fwxy, R.id.ll_yszc})
    public void onClick(View view) {
        // Only the three row ids are bound to this method, so each tap matches exactly one case.
        switch (view.getId()) {
            case R.id.ll_version_check:
                UpdateApp.show(this, false);
                break;
            case R.id.ll_fwxy:
                UIHelper.showWebActivity(this, "服务协议", "https://h5.app.example/help/steward/index.html?type=0");
                break;
            case R.id.ll_yszc:
                UIHelper.showWebActivity(this, "隐私政策", "https://h5.app.example/help/steward/index.html?type=1");
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }
}
