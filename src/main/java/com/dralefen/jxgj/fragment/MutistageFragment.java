/*
 * Shows a dialog anchored to the bottom of the screen, three quarters of the app's screen height
 * tall, that steps through pager pages like a stack. setFirstFragment must be called before the
 * dialog's view is created, because onCreateView builds the adapter and pushes that first page.
 * Each pushed page receives multistageListener by reflection. Through it a page can set the title,
 * push a further page or hand back a result. The close button pops the top page, or dismisses the
 * dialog when only one page is left, and results go to the WorkListener given to setReceipetCall.
 */
package com.dralefen.jxgj.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralefen.jxgj.R;
import com.dralefen.jxgj.adapter.DynamicFragmentAdapter;
import com.dralefen.jxgj.base.AppApplication;
import com.dralefen.jxgj.listener.WorkListener;
import com.dralefen.jxgj.manager.SelectItemDialog;
import com.dralefen.jxgj.weight.NoScrollViewPager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 多级弹窗
 */
public class MutistageFragment extends DialogFragment {
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Pages in stack order; the last element is the visible page. The adapter is given this same
     * list on every change.
     */
    private List<Fragment> fragments=new ArrayList<>();
    private DynamicFragmentAdapter adapter;
    /**
     * Class and arguments of the first page, read once in initView.
     */
    private Class<? extends Fragment> firstFragment;
    private Bundle bundle;

    public void setFirstFragment(Class<? extends Fragment> firstFragment, Bundle bundle) {
        this.firstFragment = firstFragment;
        this.bundle = bundle;
    }

    /**
     * Receives the data passed to receipet. It may be null, and then results are dropped.
     */
    private WorkListener receipetCall;
    public void setReceipetCall(WorkListener receipetCall) {
        this.receipetCall = receipetCall;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The multiplication happens before the division, so with heightPixels 1920 the height is
        // 5760 / 4 = 1440 pixels.
        lp.height = AppApplication.heightPixels * 3 / 4;
        lp.gravity = Gravity.BOTTOM;
        lp.windowAnimations = R.style.EnterExitAnimation;//添加动画
        window.setAttributes(lp);
        // A ColorDrawable with no color set is transparent, so it replaces the default dialog
        // background.
        window.setBackgroundDrawable(new ColorDrawable());

        View view = inflater.inflate(R.layout.dialog_selecte_bottom_multistage, null);
        // Binding must happen before initView, which uses viewpager.
        ButterKnife.bind(this, view);

        initView();
        initData();

        return view;
    }

    private void initView() {
        adapter = new DynamicFragmentAdapter(getChildFragmentManager(), null);
        viewpager.setAdapter(adapter);
        updateFragment(firstFragment,bundle);
    }

    private void initData() {
    }

    @OnClick({R.id.rl_close})
    public void onClick(View view) {
        switch (view.getId()) {
            //关闭
            case R.id.rl_close:
                //判断是否可以返回
                if(fragments!=null&&fragments.size()>1){
                    // Example: with three pages, the third is removed and the adapter is redrawn
                    // with two. With one page, the dialog closes instead.
                    fragments.remove(fragments.size()-1);
                    adapter.updateData(fragments);
                }else{
                    dismiss();
                }
                break;
            default:
                break;
        }
    }


    /**
     * 更新下个Fragment
     */
    public void updateFragment(Class<? extends Fragment> toFragment, Bundle bundle) {
        try {
            // Reflection needs a public no-argument constructor. On any of the caught failures,
            // the stack trace is printed and no page is added.
            Fragment fragment = (Fragment) Class.forName(toFragment.getName()).newInstance();
            if(bundle!=null){
                fragment.setArguments(bundle);
            }
            updateFragment(fragment);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (java.lang.InstantiationException e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新下个Fragment
     */
    public void updateFragment(Fragment fragment) {
        try {
            // getMethod finds only public methods, inherited ones included. A page without a
            // public setMultistageListener taking this listener type is not added, but the adapter
            // is still refreshed below.
            Method method = fragment.getClass().getMethod("setMultistageListener", SelectItemDialog.MultistageListener.class);
            method.invoke(fragment,multistageListener);
            fragments.add(fragment);

        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        // adapter is null before onCreateView, so a page pushed then is only queued in the list
        // and appears when initView refreshes the adapter. setCurrentItem(size - 1) shows the
        // newest page, for example index 2 after a third push.
        if(adapter!=null){
            adapter.updateData(fragments);
            viewpager.setCurrentItem(fragments.size()-1);
        }
    }

    /**
     * 弹窗回调
     */
    public SelectItemDialog.MultistageListener multistageListener=new SelectItemDialog.MultistageListener() {
        @Override
        public void onTitle(String title) {
            tv_title.setText(title);
        }

        @Override
        public void nextFragment(Fragment fragment) {
            updateFragment(fragment);
        }

        @Override
        public void receipet(boolean dismiss, Object data) {
            // Dismissal comes before the callback, so the callback runs after the dialog has been
            // told to close.
            if(dismiss){
                MutistageFragment.this.dismiss();
            }
            if(receipetCall!=null){
                receipetCall.onSuccess(data);
            }
        }
    };
}
