/*
 * Shows the user's organizations with their tenant entries in a two-column grid that does not
 * scroll, and switches the session to the entry the user taps. initView reads a launch flag from
 * the intent's "bundle" extra and sets up the adapter with the current tenant id preselected.
 * initData calls getData, which posts to the list endpoint, flattens each returned row into one
 * organization entry followed by its item entries, and hands the flat list to the adapter. A tap
 * goes through onClick to changeCommit, which posts the organization and tenant ids and passes the
 * returned login result to LoginManager before closing. When opened from the welcome screen, the
 * back key behaves differently depending on whether the list came back empty.
 */
package com.dralefen.jxgj.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dralefen.jxgj.R;
import com.dralefen.jxgj.adapter.GroupAdapter;
import com.dralefen.jxgj.base.BaseActivity;
import com.dralefen.jxgj.bean.GroupBean;
import com.dralefen.jxgj.bean.GroupItemBean;
import com.dralefen.jxgj.bean.GroupRequestBean;
import com.dralefen.jxgj.bean.LoginBean;
import com.dralefen.jxgj.listener.OnItemListener;
import com.dralefen.jxgj.manager.LoginManager;
import com.dralefen.jxgj.manager.UserManager;
import com.dralefen.jxgj.net.HttpCallBack;
import com.dralefen.jxgj.net.HttpRequest;
import com.dralefen.jxgj.utils.ActivityManager;
import com.dralefen.jxgj.utils.DensityUtils;
import com.dralefen.jxgj.utils.StatusBarUtil;
import com.dralefen.jxgj.utils.ToastUtil;
import com.dralefen.jxgj.weight.ScrollerGridLayoutManager;
import com.dralefen.jxgj.weight.VerticalItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectGroupActivity extends BaseActivity implements OnItemListener {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private GroupAdapter adapter;
    @BindView(R.id.view_status)
    View view_status;
    /**
     * Read from the bundle's "is_from_wellcome" key; it controls the status bar padding, the back
     * button (isShowBacking) and how onBackPressed behaves.
     */
    private boolean isFromWellcome = false;
    /**
     * Set only in getData's after() when the adapter holds no entries; it turns a back press from
     * the welcome flow into a logout.
     */
    private boolean isNoBusiness = false;//无租户

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_group;
    }

    @Override
    protected void initView() {
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            isFromWellcome = bundle.getBoolean("is_from_wellcome");
        }
        // The status bar height is applied to view_status only in the welcome flow.
        if (isFromWellcome) {
            StatusBarUtil.setHeight(this, view_status);
        }
        adapter = new GroupAdapter();
        // The current tenant id is given to the adapter before any data arrives, so it can mark
        // the entry already in use once the list is set.
        adapter.setSeletedId(UserManager.getInstance().getTenantId());
        ScrollerGridLayoutManager scrollerGridLayoutManager = new ScrollerGridLayoutManager(this, 2);
        // The 2 gives two columns; scrolling is turned off on the layout manager itself.
        scrollerGridLayoutManager.setScrollEnabled(false);
        recyclerview.setLayoutManager(scrollerGridLayoutManager);
        // The 15 dp spacing is converted to pixels for the decoration.
        recyclerview.addItemDecoration(new VerticalItemDecoration(DensityUtils.dp2px(15), false));
        recyclerview.setAdapter(adapter);
        adapter.setOnItemListener(this);
    }

    @Override
    protected void initData() {
        getData();

    }

    @Override
    protected boolean isShowBacking() {
        // The back affordance is hidden when the screen was opened from the welcome flow.
        return !isFromWellcome;
    }

    public void getData() {
        HttpRequest.init(this).post("https://api.app-backend.example/app/userorganization/list").setClazz(GroupRequestBean.class).excute(new HttpCallBack() {
            @Override
            public void success(Object o) {
                GroupRequestBean bean = (GroupRequestBean) o;
                if (bean != null) {
                    List<GroupBean> data = new ArrayList<>();
                    List<GroupRequestBean.RowsBean> list = bean.getRows();
                    // Flattening example: organizations A with items a1 and a2, and B with none,
                    // give [A, a1, a2, B]; an organization with no items still gets its own entry,
                    // and each item entry stores its parent's organization id for the later switch
                    // call.
                    if (list != null && list.size() > 0) {
                        for (GroupRequestBean.RowsBean rowsBean : list) {
                            data.add(new GroupBean(true, rowsBean.getOrganizationName()));
                            List<GroupItemBean> listItem = rowsBean.getUserDatasourceInfoVOList();
                            if (listItem != null && listItem.size() > 0) {
                                for (GroupItemBean groupItemBean : listItem) {
                                    data.add(new GroupBean(groupItemBean, rowsBean.getOrganizationId()));
                                }
                            }
                        }
                    }
                    // setNewData replaces the whole list; if the response bean is null the adapter
                    // keeps whatever it held before.
                    adapter.setNewData(data);
                }
            }

            @Override
            public void failed(int code, String msg) {
                ToastUtil.showToast(msg);
            }

            @Override
            public void after() {
                // An empty or null adapter list here makes mBackLayout and rlHeader visible and
                // sets isNoBusiness, so back logs the user out instead of asking for a double
                // press.
                if (adapter.getData() == null || adapter.getData().size() <= 0) {
                    mBackLayout.setVisibility(View.VISIBLE);
                    rlHeader.setVisibility(View.VISIBLE);
                    isNoBusiness = true;
                }
            }
        });
    }

    /**
     * Sends organizationId and tenantId as the request map; on success the LoginBean and both ids
     * go to LoginManager.selectGroupLogic, and on failure only a toast is shown and the screen
     * stays open.
     */
    public void changeCommit(String organizationId, GroupItemBean itemBean) {
        Map map = new HashMap();
        map.put("organizationId", organizationId);
        map.put("tenantId", itemBean.getTenantId());
        HttpRequest.init(this).post("https://api.app-backend.example/app/tenantinfo/switchover").setMap(map).setClazz(LoginBean.class).excute(new HttpCallBack() {
            @Override
            public void success(Object o) {
                LoginBean bean = (LoginBean) o;
                LoginManager.getInstance().selectGroupLogic(SelectGroupActivity.this, bean, organizationId, itemBean);
                // Finishing comes after the hand-off to LoginManager, so this screen is removed
                // once the switch has been handed over.
                finish();
            }

            @Override
            public void failed(int code, String msg) {
                ToastUtil.showToast(msg);
            }
        });

    }


    @Override
    public void onClick(int position, Object o) {
        // The clicked object is cast to GroupBean, and its t field supplies the GroupItemBean
        // whose tenant id is sent.
        GroupBean bean = (GroupBean) o;
        GroupItemBean itemBean = bean.t;
        changeCommit(bean.getOrganizationId(), itemBean);
    }

    /**
     * Time of the last back press in milliseconds; 0 means no press has been recorded yet.
     */
    private long current_time = 0;

    @Override
    public void onBackPressed() {
        // Welcome flow with no data: log out; welcome flow with data: double press to exit;
        // otherwise the normal back behaviour.
        if (isFromWellcome) {
            if (isNoBusiness) {
                // The screen is finished before the logout logic runs.
                finish();
                LoginManager.getInstance().loginOutLogic(this);
            } else {
                // 双击退出
                if (current_time <= 0 || System.currentTimeMillis() - current_time > 3000) {
                    // A first press, or one more than 3000 ms after the last, only shows the hint
                    // and records the time; presses at 10000 and 12000 ms exit the app, while
                    // presses at 10000 and 14000 ms just show the hint again.
                    ToastUtil.showToast("再按一次退出");
                    current_time = System.currentTimeMillis();
                } else {
                    super.onBackPressed();
                    // After the normal back handling, the whole app is exited through
                    // ActivityManager.
                    ActivityManager.getAppManager().exitApp();
                }
            }
        } else {
            super.onBackPressed();
        }
    }
}
