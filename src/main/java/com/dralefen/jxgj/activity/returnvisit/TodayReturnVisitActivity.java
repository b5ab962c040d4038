/*
 * Shows a paged, pull-to-refresh list of return visits for a date range that defaults to today,
 * with keyword search and a filter panel. RefreshLayoutManager calls onData with a page number and
 * size. onData builds request parameters from shared filter fields, posts them, and either
 * replaces or extends listData. Typing in the search box, applying filters and receiving add, edit
 * or delete events all reload the list. The floating add button is shown only when the user holds
 * the TODAY_VISIT_ADD permission.
 */
package com.dralefen.jxgj.activity.returnvisit;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dralefen.jxgj.R;
import com.dralefen.jxgj.adapter.ReturnVisitAdapter;
import com.dralefen.jxgj.base.BaseActivity;
import com.dralefen.jxgj.bean.ReturnVisitBean;
import com.dralefen.jxgj.config.EventCode;
import com.dralefen.jxgj.config.PermissionCode;
import com.dralefen.jxgj.listener.OnMenuListener;
import com.dralefen.jxgj.manager.PermissionMenuManager;
import com.dralefen.jxgj.manager.RefreshLayoutManager;
import com.dralefen.jxgj.manager.ReturnVisitScreenManager;
import com.dralefen.jxgj.net.HttpCallBack;
import com.dralefen.jxgj.net.HttpRequest;
import com.dralefen.jxgj.utils.DateUtils;
import com.dralefen.jxgj.utils.DensityUtils;
import com.dralefen.jxgj.utils.EventBusUtil;
import com.dralefen.jxgj.utils.ToastUtil;
import com.dralefen.jxgj.utils.UIHelper;
import com.dralefen.jxgj.view.DragFloatActionButton;
import com.dralefen.jxgj.weight.VerticalItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TodayReturnVisitActivity extends BaseActivity implements RefreshLayoutManager.OnLoadDataListener, ReturnVisitScreenManager.OnPotentialScreenCall {

    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.df_ad_btn)
    DragFloatActionButton df_ad_btn;

    private RefreshLayoutManager rlManager;
    private ReturnVisitAdapter adapter;
    private ReturnVisitScreenManager returnVisitScreenManager;
    /**
     * Accumulates rows across pages, and is the same list instance handed to the adapter.
     */
    private List<ReturnVisitBean.RowsBean> listData = new ArrayList<>();

    /**
     * Starts empty, so no keyword parameter is sent until the user types.
     */
    private String searchKeyword = "";
    /**
     * Date filters stay null until the filter panel reports a value, and null or empty falls back
     * to today.
     */
    private String startTime;
    private String endTime;
    private String status;
    private String createUser; //发起人
    private String zxUser; //执行人

    @Override
    protected void initView() {
        setHeaderTitle("今日回访");
        setRightText("筛选").setTextColor(Color.parseColor("#1A1A1A"));

        rlManager = new RefreshLayoutManager(this, refreshLayout);
        rlManager.setOnLoadDataListener(this);

        adapter = new ReturnVisitAdapter();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.addItemDecoration(new VerticalItemDecoration(DensityUtils.dp2px(5)));
        recyclerview.setAdapter(adapter);

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every text change starts a new refresh. Trimming makes a whitespace-only entry
                // empty, which drops the keyword parameter.
                searchKeyword = editable.toString().trim();
                rlManager.onRefresh(refreshLayout);
            }
        });

        // The filter panel is attached to rlHeader and reports its choices back through onCall on
        // this activity.
        returnVisitScreenManager = new ReturnVisitScreenManager(this).init(rlHeader);
        returnVisitScreenManager.setOnArrearsScreenCall(this);

        //添加回访（权限TODAY_VISIT_ADD）
        PermissionMenuManager.getInstance().checkPermission(TodayReturnVisitActivity.this, PermissionCode.TODAY_VISIT_ADD, new OnMenuListener() {
            @Override
            public void onPermission(boolean isPermission) {
                // The callback result decides visibility, so the button stays hidden unless
                // permission is granted.
                df_ad_btn.setVisibility(isPermission ? View.VISIBLE : View.GONE);

            }
        });

    }

    @Override
    protected void initData() {
        refreshLayout.autoRefresh();
    }

    @Override
    protected boolean isShowBacking() {
        return true;
    }

    @OnClick({R.id.df_ad_btn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.df_ad_btn:
                UIHelper.showCommonBundleActivity(TodayReturnVisitActivity.this, ReturnVisitAddActivity.class);
                break;
        }
    }

    @Override
    protected void onRightBtnClickListener() {
        returnVisitScreenManager.show();
    }

    @Override
    public void onData(int page, int pageSize, final boolean isRefresh, final RefreshLayoutManager refreshLayoutManager) {
        Map<String, Object> params = new HashMap<>();
        params.put("current", String.valueOf(page));
        params.put("size", String.valueOf(pageSize));
        // Every request sends statusId "1", whatever filters are set.
        params.put("statusId", "1");

        if (!TextUtils.isEmpty(searchKeyword)) {
            params.put("searchKeyword", searchKeyword);
        }

        // With no date filter, the range runs from today 00:00:00 to today 23:59:59. A filter date
        // D is sent as "D 00:00:00" and the end date as "D 23:59:59", which covers whole days.
        if (!TextUtils.isEmpty(startTime)) {
            params.put("beginGmtCreate", startTime + " 00:00:00");
        } else {
            params.put("beginGmtCreate", DateUtils.getToday() + " 00:00:00");
        }

        if (!TextUtils.isEmpty(endTime)) {
            params.put("endGmtCreate", endTime + " 23:59:59");
        } else {
            params.put("endGmtCreate", DateUtils.getToday() + " 23:59:59");
        }

        // Status and both user filters are sent only when non-empty. The executor value travels as
        // operatorUserNo.
        if (!TextUtils.isEmpty(status)) {
            params.put("isUnderway", status);
        }

        if (!TextUtils.isEmpty(createUser)) {
            params.put("createUser", createUser);
        }

        if (!TextUtils.isEmpty(zxUser)) {
            params.put("operatorUserNo", zxUser);
        }

        // Loads quietly without a dialog, since the refresh layout shows progress, and parses the
        // reply into ReturnVisitBean.
        HttpRequest.init(this).postJson("https://api.app.example/app/customerVisit/dayList", params).setShowDialog(false).setClazz(ReturnVisitBean.class).excute(new HttpCallBack() {
            @Override
            public void success(Object response) {
                ReturnVisitBean bean = (ReturnVisitBean) response;
                // A null reply leaves the list as it was.
                if (bean == null) {
                    return;
                }

                // The total page count lets the manager decide whether more pages remain to load.
                refreshLayoutManager.setLoadPage(bean.getPages());

                // A refresh clears the old rows, while a load-more call keeps them and appends the
                // new page.
                if (isRefresh) {
                    listData.clear();
                }

                listData.addAll(bean.getRows());

                // The empty state is decided from the merged list, not from this page alone.
                refreshLayoutManager.setEmpty(adapter, listData);

                adapter.setNewData(listData);
            }

            @Override
            public void failed(int code, String msg) {
                ToastUtil.showToast(msg);
            }

            @Override
            public void after() {
                // Ends the refresh or load-more animation once the request completes.
                refreshLayoutManager.finishRefresh();
            }
        });

    }

    @Override
    protected void receiveEvent(EventBusUtil.MessageEvent event) {
        // The base class handles the event first, and then this screen reacts to its own codes.
        super.receiveEvent(event);
        switch (event.getCode()) {
            // Any of these codes reloads from the first page via autoRefresh. RETURN_VISIT_EDIT is
            // sent after a progress save.
            case EventCode.RETURN_VISIT_ADD:
            case EventCode.RETURN_VISIT_EDIT:
            case EventCode.RETURN_VISIT_DEL:
                initData();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_today_return_visit;
    }

    @Override
    public void onCall(String startTime, String endTime, String status, String createUser, String zxUser) {
        // All five values are replaced on each call, including with null, so clearing a field in
        // the panel drops that filter, and dates fall back to today.
        this.startTime = startTime;
        this.endTime = endTime;
        this.status = status;
        this.createUser = createUser;
        this.zxUser = zxUser;

        rlManager.onRefresh(refreshLayout);
    }
}
