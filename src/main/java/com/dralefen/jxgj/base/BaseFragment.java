/*
 * Base for fragments. onCreateView inflates the subclass layout, binds it, registers for EventBus
 * and runs initView then initData. onDestroyView unregisters and unbinds, so events arrive only
 * while a view exists. recordArguments and recordArgument carry one object through the arguments
 * as JSON.
 */
package com.dralefen.jxgj.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dralefen.jxgj.utils.EventBusUtil;
import com.dralefen.jxgj.utils.JsonUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment基类：布局、绑定，视图存在期间接收 EventBus 事件。
 */
public abstract class BaseFragment extends Fragment {

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // Registering here pairs with the unregister in onDestroyView, so a fragment whose view is
        // recreated registers once per view.
        EventBusUtil.register(this);
        initView(view);
        initData();
        return view;
    }

    protected abstract int getLayoutId();

    protected abstract void initView(View view);

    protected abstract void initData();

    protected void receiveEvent(EventBusUtil.MessageEvent event) {
    }

    /**
     * Arguments that carry this record as JSON, so that a fragment the system recreates through its
     * no-argument constructor gets the record back from recordArgument.
     */
    protected static Bundle recordArguments(Object record) {
        Bundle bundle = new Bundle();
        bundle.putString("data", JsonUtils.objectToJsonStr(record));
        return bundle;
    }

    /**
     * The record recordArguments put in the arguments, or null without arguments.
     */
    protected <T> T recordArgument(Class<T> type) {
        // type must match the class that recordArguments serialized. Without a "data" entry,
        // getString yields null and that is what jsonParser receives.
        return getArguments() == null ? null : JsonUtils.jsonParser(getArguments().getString("data"), type);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusUtil.MessageEvent event) {
        receiveEvent(event);
    }

    @Override
    public void onDestroyView() {
        EventBusUtil.unregister(this);
        unbinder.unbind();
        super.onDestroyView();
    }
}
