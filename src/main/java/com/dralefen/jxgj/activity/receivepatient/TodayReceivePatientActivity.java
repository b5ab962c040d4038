/*
 * Lists receptions in a paged, pull-to-refresh list, filtered by a search box and a filter panel.
 * RefreshLayoutManager calls onData with the page number, the page size and whether this is a
 * refresh. onData builds a JSON request from the current filter fields, then either replaces or
 * extends listData. Typing in the search box and confirming the panel (onCall) both trigger a
 * reload. When no dates are chosen, the date range falls back to today.
 */
package com.dralefen.jxgj.activity.receivepatient;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dralefen.jxgj.R;
import com.dralefen.jxgj.adapter.ReceivePatientAdapter;
import com.dralefen.jxgj.base.BaseActivity;
import com.dralefen.jxgj.bean.ReceivePatientBean;
import com.dralefen.jxgj.manager.CommonScreenManager;
import com.dralefen.jxgj.manager.RefreshLayoutManager;
import com.dralefen.jxgj.net.HttpCallBack;
import com.dralefen.jxgj.net.HttpRequest;
import com.dralefen.jxgj.utils.DateUtils;
import com.dralefen.jxgj.utils.DensityUtils;
import com.dralefen.jxgj.utils.ToastUtil;
import com.dralefen.jxgj.weight.VerticalItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 今日接诊
 */
public class TodayReceivePatientActivity extends BaseActivity implements RefreshLayoutManager.OnLoadDataListener, CommonScreenManager.OnScreenCall {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.et_search)
    EditText et_search;

    private RefreshLayoutManager rlManager;
    private ReceivePatientAdapter adapter;
    private CommonScreenManager screenManager;
    private String startTime;
    private String endTime;
    private String firstVisitStatus;
    private String dealStatus;
    private String consultant;
    private String askMain;
    /**
     * Starts as "", so no keyword is sent until the user types something.
     */
    private String searchKeyword = "";
    /**
     * Holds the rows of every page loaded so far. The same list object is handed to the adapter
     * after each page.
     */
    private List<ReceivePatientBean.RowsBean> listData = new ArrayList<>();


    @Override
    protected int getLayoutId() {//设置布局文件
        return R.layout.activity_today_receive_patient;
    }

    @Override
    protected boolean isShowBacking() {
        return true;
    }

    @Override
    protected void initView() {//页面逻辑
        setHeaderTitle("今日接诊");
        setRightText("筛选").setTextColor(Color.parseColor("#1A1A1A"));

        rlManager = new RefreshLayoutManager(this, refreshLayout);
        rlManager.setOnLoadDataListener(this);
        adapter = new ReceivePatientAdapter();

        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.addItemDecoration(new VerticalItemDecoration(DensityUtils.dp2px(5)));
        recyclerview.setAdapter(adapter);

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, so each keystroke restarts loading from the first page with
                // the trimmed text.
                searchKeyword = s.toString().trim();
                rlManager.onRefresh(refreshLayout);
            }
        });

        // The filter panel is attached to the base header (rlHeader) and reports chosen filters
        // back to onCall.
        screenManager = new CommonScreenManager(this).setCommon_status(CommonScreenManager.COMMON_RECEIVE_PATIENT).init(rlHeader);
        screenManager.setOnScreenCall(this);
    }


    @Override
    protected void onRightBtnClickListener() {
        screenManager.show();
    }

    @Override
    protected void initData() {//加载数据
        // Used both at start-up and after new filters are stored in onCall, so every filter change
        // goes through the same refresh path.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onData(int current, int pageSize, boolean isRefresh, RefreshLayoutManager manager) {
        Map<String, String> map = new HashMap<>();
        map.put("current", String.valueOf(current));
        map.put("size", String.valueOf(pageSize));
        map.put("roamType", "2");

        if (!TextUtils.isEmpty(searchKeyword))
            map.put("searchKeyword", searchKeyword);

        // A chosen start date gets " 00:00:00" appended and the end date gets " 23:59:59". Without
        // dates, today's date from DateUtils is used for both, so an unfiltered list covers today
        // from midnight to 23:59:59.
        if (!TextUtils.isEmpty(startTime))
            map.put("beginGmtCreate", startTime + " 00:00:00");
        else
            map.put("beginGmtCreate", DateUtils.getToday() + " 00:00:00");

        if (!TextUtils.isEmpty(endTime))
            map.put("endGmtCreate", endTime + " 23:59:59");
        else
            map.put("endGmtCreate", DateUtils.getToday() + " 23:59:59");

        // Empty filters are left out of the request entirely rather than sent as empty values.
        if (!TextUtils.isEmpty(firstVisitStatus))
            map.put("isFirstVisit", firstVisitStatus);

        if (!TextUtils.isEmpty(dealStatus))
            map.put("driveStatus", dealStatus);

        if (!TextUtils.isEmpty(consultant))
            map.put("userNo", consultant);

        if (!TextUtils.isEmpty(askMain))
            map.put("principleActionId", askMain);

        HttpRequest.init(this).postJson("https://api.clinic-app.example/app/customerDriveRef/list", map).setShowDialog(false).setClazz(ReceivePatientBean.class)
                .excute(new HttpCallBack() {
                    @Override
                    public void success(Object object) {
                        ReceivePatientBean bean = (ReceivePatientBean) object;
                        if (bean == null) return;

                        // The total page count goes to the manager on each response.
                        manager.setLoadPage(bean.getPages());

                        // A refresh empties the list first, so page one replaces the old rows;
                        // later pages append to them.
                        if (isRefresh) {
                            listData.clear();
                        }

                        listData.addAll(bean.getRows());
                        // setEmpty receives the accumulated list, not just this page's rows.
                        manager.setEmpty(adapter, listData);
                        adapter.setNewData(listData);
                    }

                    @Override
                    public void failed(int code, String msg) {
                        ToastUtil.showToast(msg);
                    }

                    @Override
                    public void after() {
                        // Placed in after(), which is the callback that stops the refresh
                        // indicator.
                        manager.finishRefresh();
                    }
                });
    }

    @Override
    public void onCall(String startTime, String endTime, String firstVisit, String dealStatus, String doctorId, String consultant, String askMain) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.firstVisitStatus = firstVisit;
        this.dealStatus = dealStatus;
        this.consultant = consultant;
        this.askMain = askMain;
        initData();
    }
}
