/*
 * Home screen with two tabs, Home and Mine, each backed by a fragment in a pager. Selecting a tab
 * moves the pager to the same index. After the views are set up it calls the update check, and
 * pressing back exits only on a second press within three seconds.
 */
package com.dralefen.jxgj.activity;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.dralefen.jxgj.R;
import com.dralefen.jxgj.adapter.TabPagerAdapter;
import com.dralefen.jxgj.base.BaseActivity;
import com.dralefen.jxgj.entity.TabEntity;
import com.dralefen.jxgj.fragment.HomeFragment;
import com.dralefen.jxgj.fragment.MineFragment;
import com.dralefen.jxgj.update.UpdateApp;
import com.dralefen.jxgj.utils.ActivityManager;
import com.dralefen.jxgj.utils.ToastUtil;
import com.dralefen.jxgj.weight.NoScrollViewPager;

import java.util.ArrayList;

public class MainActivity extends BaseActivity {

    @BindView(R.id.tablayout)
    CommonTabLayout tablayout;
    @BindView(R.id.viewpager)
    NoScrollViewPager mViewPager;
    /**
     * The titles and both icon arrays are matched by index; initView reads the icons with each
     * title's index, so a title without icons throws ArrayIndexOutOfBoundsException.
     */
    private String[] mTitles = {"首页", "我的"};
    private int[] mIconUnselectIds = {R.mipmap.icon_home_dark, R.mipmap.icon_mine_dark};
    private int[] mIconSelectIds = {R.mipmap.icon_home_light, R.mipmap.icon_mine_light};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * A value of 0 means back has not been pressed yet.
     */
    private long current_time = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void setStatusBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(false, 0.2f).init();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        // The fragment order from getFragments must match mTitles, since tab and page share an
        // index.
        mViewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), mTitles, getFragments()));
        tablayout.setTabData(mTabEntities);
        // Only tab selection moves the pager; reselecting the current tab does nothing.
        tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        mViewPager.setCurrentItem(0);
    }

    @Override
    protected void afterInitView() {
        UpdateApp.show(this,true);
    }

    public ArrayList<Fragment> getFragments() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new HomeFragment());
        fragments.add(new MineFragment());
        return fragments;
    }

    @Override
    public void onBackPressed() {
        // Example: a press at t=10000 shows the toast and records 10000. A press at 12500 gives
        // 2500 ≤ 3000, so the app exits. A press at 13500 instead gives 3500, which is over the
        // limit, so the toast shows again and the time resets.
        if (current_time > 0 && System.currentTimeMillis() - current_time <= 3000) {
            super.onBackPressed();
            ActivityManager.getAppManager().exitApp();
        } else {
            ToastUtil.showToast("再按一次退出");
            current_time = System.currentTimeMillis();
        }
    }
}
