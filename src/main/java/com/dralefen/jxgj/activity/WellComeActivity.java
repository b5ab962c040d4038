/*
 * Welcome screen that moves on only when three flags are all set: a fixed delay has passed,
 * isPermission is true, and the agreement has been accepted or was not needed. Each event sets its
 * flag and calls toCheck, which calls goMain once all three hold. goMain chooses the main screen,
 * group selection or login from the login and group state, then finishes. On first install a
 * dialog that cannot be cancelled shows the service agreement and privacy policy as tappable
 * links; declining exits the app.
 */
package com.dralefen.jxgj.activity;

import android.Manifest;
import android.graphics.Color;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.dralefen.jxgj.R;
import com.dralefen.jxgj.activity.account.LoginActivity;
import com.dralefen.jxgj.base.BaseActivity;
import com.dralefen.jxgj.manager.LoginManager;
import com.dralefen.jxgj.manager.UserManager;
import com.dralefen.jxgj.utils.ActivityManager;
import com.dralefen.jxgj.utils.ApplicationUtils;
import com.dralefen.jxgj.utils.UIHelper;
import com.dralefen.jxgj.weight.DialogHelper;

import io.reactivex.rxjava3.functions.Consumer;

public class WellComeActivity extends BaseActivity {
    private Handler handler = new Handler();
    /**
     * Delay in milliseconds before isHander is set and the gate is checked.
     */
    private int waitMillis = 3000;
    private boolean isHander = false;
    /**
     * Starts true, so this flag never holds the gate back; permission() sets it true again once
     * the request result arrives and then re-checks.
     */
    private boolean isPermission = true;
    /**
     * True once the user accepts the dialog, or from the start when this is not a first install.
     */
    private boolean isPopAgree = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_well_come;
    }

    @Override
    protected void setStatusBar() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    protected void initView() {
        // Only a first install shows the agreement dialog; otherwise the agreement flag is set at
        // once and the timer alone decides.
        if (LoginManager.isFirstInstall()) {
            showPrivateContractPop();
        } else {
            isPopAgree = true;
        }
        // The timer runs even while the dialog is open; if it fires first, toCheck does nothing
        // and the later accept calls toCheck again.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                isHander = true;
                toCheck();
            }
        }, waitMillis);
    }

    public void permission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission
                .READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
            // The request result arrives here; the flag is set and the gate re-checked.
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                isPermission = true;
                toCheck();
            }
        });
    }

    @Override
    protected void initData() {

    }

    public void toCheck() {
        // The last of the three events triggers navigation: with the timer firing at 3000 ms and
        // the user accepting at 5000 ms, goMain runs from the accept click.
        if (isHander && isPermission && isPopAgree) {
            goMain();
        }
    }

    public void goMain() {
        // A logged-in user with a group selected goes to MainActivity, a logged-in user without
        // one goes to the group screen with the flag true, and anyone else goes to LoginActivity.
        if (LoginManager.getInstance().isLogin()) {
            if (UserManager.getInstance().isSelectGroup()) {
                UIHelper.showCommonBundleActivity(this, MainActivity.class);
            } else {
                UIHelper.showSelectGroupActivity(this, true);
            }
        } else {
            UIHelper.showCommonBundleActivity(this, LoginActivity.class);
        }
        // Finishing removes the welcome screen, so back from the next screen does not return here.
        finish();
    }

    /**
     * The empty override swallows back, so the user cannot leave during the delay or while the
     * dialog is open.
     */
    @Override
    public void onBackPressed() {
        // 欢迎页禁用返回键
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, the delayed toCheck could still start navigation after the screen has been
        // destroyed.
        handler.removeCallbacksAndMessages(null);//清除未执行的回调
    }

    public void showPrivateContractPop() {
        MaterialDialog dialog = DialogHelper.getConnerBgDialog(this, R.layout.dialog_private_layout);
        // With both off, only the two buttons can close the dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        View contenView = dialog.getCustomView();
        TextView tv_title = contenView.findViewById(R.id.tv_title);
        TextView tv_content = contenView.findViewById(R.id.tv_content);
        tv_title.setText("服务协议和隐私政策");
        // Each link is its own SpannableString with a ClickableSpan over its full length; a tap
        // opens the matching page in the web screen, and the link is drawn in #0389ff without an
        // underline.
        SpannableString mSpannableString_fuwu = new SpannableString("《服务协议》");
        mSpannableString_fuwu.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                UIHelper.showWebActivity(WellComeActivity.this, "服务协议", "https://h5.app-backend.example/help/steward/index.html?type=0");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#0389ff"));
                ds.setUnderlineText(false);
            }
        }, 0, mSpannableString_fuwu.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString mSpannableString_zhengce = new SpannableString("《隐私政策》");
        mSpannableString_zhengce.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                UIHelper.showWebActivity(WellComeActivity.this, "隐私政策", "https://h5.app-backend.example/help/steward/index.html?type=1");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#0389ff"));
                ds.setUnderlineText(false);
            }
        }, 0, mSpannableString_zhengce.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The text is built as intro, first link, "和", second link, then the closing sentence.
        SpannableStringBuilder mSpannableStringBuilder = new SpannableStringBuilder();
        mSpannableStringBuilder.append("        请你务必审慎阅读，充分理解“服务协议”和“隐私政策”各条款，包括但不限于：为了向你提供门诊管理、数据管理等服务，我们需要收集你的相机、存储、通讯录、软件安装列表、设备信息。你可以阅读");
        mSpannableStringBuilder.append(mSpannableString_fuwu);
        mSpannableStringBuilder.append("和");
        mSpannableStringBuilder.append(mSpannableString_zhengce);
        mSpannableStringBuilder.append("了解详细信息。如你同意，请点击“同意”开始接受我们的服务。");
        tv_content.setText(mSpannableStringBuilder);
        // LinkMovementMethod is what passes taps on the text to the ClickableSpans; without it the
        // links would not respond.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());

        Button btn_no = contenView.findViewById(R.id.btn_no);
        Button btn_yes = contenView.findViewById(R.id.btn_yes);
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Declining dismisses the dialog and exits the app without calling setInstalled.
                ActivityManager.getAppManager().exitApp();
            }
        });
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Accepting sets the agreement flag, records the install, and calls initBugly only
                // after consent, then re-checks the gate so navigation can start if the timer has
                // already fired.
                dialog.dismiss();
                isPopAgree = true;
                LoginManager.setInstalled();
                ApplicationUtils.initBugly(WellComeActivity.this);
                toCheck();
            }
        });
    }
}
