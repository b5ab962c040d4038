/*
 * Base for the app's activities. onCreate runs a fixed sequence: inflate the subclass layout, bind
 * views, register with ActivityManager and EventBus, style the status bar and reset the header. It
 * then runs the subclass initView, sets back-button visibility, and calls initData and
 * afterInitView. onDestroy undoes the registrations and the binding. Subclasses supply the layout
 * and init hooks and may override the back, right-button and event hooks.
 */
package com.dralefen.jxgj.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.dralefen.jxgj.R;
import com.dralefen.jxgj.utils.ActivityManager;
import com.dralefen.jxgj.utils.EventBusUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity基类：布局、绑定、状态栏、通用标题栏、EventBus 与 Activity 栈。
 * 标题栏在设置了标题或 isShowBacking() 为 true 时显示。
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Header views. initHeader uses them right after ButterKnife.bind, so that bind call must set
     * them.
     */
    protected RelativeLayout rlHeader;
    protected TextView mTitle;
    protected RelativeLayout mBackLayout;
    protected ImageView mImageBack;
    protected View viewLine;
    protected LinearLayout ll_right;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding must come before initHeader and initView, which dereference the bound views.
        unbinder = ButterKnife.bind(this);
        ActivityManager.getAppManager().addActivity(this);
        EventBusUtil.register(this);
        setStatusBar();
        // initHeader hides the header before initView runs, so a subclass calling setHeaderTitle
        // in initView can show it again. Running it afterwards would undo that.
        initHeader();
        initView();
        // Checked after initView, so isShowBacking may depend on state that initView sets. A true
        // result forces the header visible even with no title.
        mBackLayout.setVisibility(isShowBacking() ? View.VISIBLE : View.GONE);
        if (isShowBacking()) {
            rlHeader.setVisibility(View.VISIBLE);
        }
        initData();
        afterInitView();
    }

    /**
     * Starts with the header and right button hidden. They appear only through setHeaderTitle,
     * isShowBacking or setRightText.
     */
    private void initHeader() {
        rlHeader.setVisibility(View.GONE);
        ll_right.setVisibility(View.GONE);
        mBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        ll_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRightBtnClickListener();
            }
        });
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    /**
     * Optional hook that runs last in onCreate, after initData.
     */
    protected void afterInitView() {
    }

    protected void setStatusBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(android.R.color.white)
                .fitsSystemWindows(true)
                .init();
    }

    protected boolean isShowBacking() {
        return false;
    }

    protected void onRightBtnClickListener() {
    }

    protected void receiveEvent(EventBusUtil.MessageEvent event) {
    }

    /**
     * Delivered on the main thread and forwarded to receiveEvent, which subclasses override; the
     * default ignores every event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusUtil.MessageEvent event) {
        receiveEvent(event);
    }

    /**
     * An empty title clears the text but does not hide a header that is already shown.
     */
    public void setHeaderTitle(String title) {
        mTitle.setText(title);
        if (!TextUtils.isEmpty(title)) {
            rlHeader.setVisibility(View.VISIBLE);
        }
    }

    protected TextView setRightText(String text) {
        // Looks up tv_right inside ll_right on every call and makes both visible. The returned
        // view lets callers style it further.
        TextView tvRight = ll_right.findViewById(R.id.tv_right);
        tvRight.setText(text);
        tvRight.setVisibility(View.VISIBLE);
        ll_right.setVisibility(View.VISIBLE);
        return tvRight;
    }

    protected Bundle getBundle() {
        // Returns the Bundle stored under the "bundle" extra, or null when the launching intent
        // put none.
        return getIntent().getBundleExtra("bundle");
    }

    @Override
    protected void onDestroy() {
        // Reverses onCreate's registrations, and unbind runs before super.onDestroy.
        EventBusUtil.unregister(this);
        ActivityManager.getAppManager().removeActivity(this);
        unbinder.unbind();
        super.onDestroy();
    }
}
