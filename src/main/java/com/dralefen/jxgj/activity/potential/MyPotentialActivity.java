/*
 * Lists potential records with paging, a keyword box and a filter panel, all of which feed the
 * same request in onData. Filter values live in fields. Typing updates searchKeyword, and
 * PotentialScreenManager reports money, date, status and creator values through onCall. Both paths
 * then call rlManager.onRefresh, so the list restarts with the new criteria. onData adds only the
 * non-empty filters, defaults the creation date range to today, and merges the returned rows into
 * listData the same way for refresh and load-more.
 */
package com.dralefen.jxgj.activity.potential;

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
import com.dralefen.jxgj.adapter.MyPotentialAdapter;
import com.dralefen.jxgj.base.BaseActivity;
import com.dralefen.jxgj.bean.PotentialBean;
import com.dralefen.jxgj.manager.PotentialScreenManager;
import com.dralefen.jxgj.manager.RefreshLayoutManager;
import com.dralefen.jxgj.net.HttpCallBack;
import com.dralefen.jxgj.net.HttpRequest;
import com.dralefen.jxgj.utils.DateUtils;
import com.dralefen.jxgj.utils.DensityUtils;
import com.dralefen.jxgj.utils.JsonUtils;
import com.dralefen.jxgj.utils.ToastUtil;
import com.dralefen.jxgj.weight.VerticalItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的潜在
 */
public class MyPotentialActivity extends BaseActivity implements RefreshLayoutManager.OnLoadDataListener, PotentialScreenManager.OnPotentialScreenCall {

    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private MyPotentialAdapter adapter;
    private RefreshLayoutManager rlManager;
    private PotentialScreenManager screenManager;

    /**
     * Filter state sent with every page. searchKeyword starts empty, so no keyword goes out until
     * something is typed; the other filters stay null until onCall sets them.
     */
    private String searchKeyword = "";
    /**
     * Each filter is null until onCall sets it. Null or empty values are left out of the request,
     * except the dates, which fall back to today.
     */
    private String startMoney;
    private String endMoney;
    private String startTime;
    private String endTime;
    private String status;
    private String createUser;

    private List<PotentialBean.RowsBean> listData = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_potential;
    }

    @Override
    protected boolean isShowBacking() {
        return true;
    }

    @Override
    protected void initView() {
        setHeaderTitle("我的潜在");
        // setRightText returns the header text view, and that view is recoloured here.
        setRightText("筛选").setTextColor(Color.parseColor("#1A1A1A"));

        rlManager = new RefreshLayoutManager(this, refreshLayout);
        rlManager.setOnLoadDataListener(this);

        adapter = new MyPotentialAdapter();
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

            // Runs after every edit, so each keystroke trims the text and starts a new refresh. An
            // empty box sends no keyword on the next request.
            @Override
            public void afterTextChanged(Editable editable) {
                searchKeyword = editable.toString().trim();
                rlManager.onRefresh(refreshLayout);
            }
        });

        // The filter panel is attached to rlHeader and reports its choices back through onCall.
        // onRightBtnClickListener relies on this setup when it calls show().
        screenManager = new PotentialScreenManager(this).init(rlHeader);
        screenManager.setOnArrearsScreenCall(this);
    }

    @Override
    protected void onRightBtnClickListener() {
        screenManager.show();
    }

    @Override
    protected void initData() {
        refreshLayout.autoRefresh();
    }

    @Override
    public void onData(int current, int size, boolean isRefresh, RefreshLayoutManager rlManager) {
        Map<String, Object> map = new HashMap<>();
        map.put("current", String.valueOf(current));
        map.put("size", String.valueOf(size));
        if (!TextUtils.isEmpty(searchKeyword)) {
            map.put("searchKeyword", searchKeyword); // 搜索关键字
        }
        if (!TextUtils.isEmpty(startMoney)) {
            map.put("beginLatentMoney", startMoney); // 潜在金额下限
        }
        if (!TextUtils.isEmpty(endMoney)) {
            map.put("endLatentMoney", endMoney); // 潜在金额上限
        }
        // Dates get time bounds that cover whole days, so a chosen start date D becomes "D
        // 00:00:00" and an end date D becomes "D 23:59:59". With no dates chosen, both bounds use
        // today, so only records created today are requested.
        if (!TextUtils.isEmpty(startTime)) {
            map.put("beganGmtCreate", startTime + " 00:00:00"); // 创建的开始日期
        } else {
            map.put("beganGmtCreate", DateUtils.getToday() + " 00:00:00"); // 创建的开始日期
        }
        if (!TextUtils.isEmpty(endTime)) {
            map.put("endGmtCreate", endTime + " 23:59:59"); // 创建的结束日期
        } else {
            map.put("endGmtCreate", DateUtils.getToday() + " 23:59:59"); // 创建的结束日期
        }
        if (!TextUtils.isEmpty(status)) {
            map.put("latentStatus", status); // 潜在进度
        }
        if (!TextUtils.isEmpty(createUser)) {
            map.put("createUser", createUser); // 创建人
        }
        // Two sort keys are passed in order: latent_status ascending first, then gmtCreate
        // descending within each status.
        Map<String, Object> statusOrder = new HashMap<>();
        statusOrder.put("orderDesc", false); // 升序
        statusOrder.put("orderField", "latent_status");// 根据 latent_status 排序
        Map<String, Object> createTimeOrder = new HashMap<>();
        createTimeOrder.put("orderDesc", true); // 降序
        createTimeOrder.put("orderField", "gmtCreate");// 根据gmtCreate进行排序
        map.putAll(JsonUtils.orderFields(statusOrder, createTimeOrder)); // 根据 latent_status 排序，在根据gmtCreate进行排序

        // No progress dialog is shown, because the refresh layout shows the loading state.
        HttpRequest.init(this)
                .postJson("https://data.dental.example/app/dataanalyze/treatmentrecord/list", map)
                .setShowDialog(false)
                .setClazz(PotentialBean.class)
                .excute(new HttpCallBack() {
                    @Override
                    public void success(Object result) {
                        PotentialBean bean = (PotentialBean) result;
                        // A null result leaves the list and the page count unchanged.
                        if (bean == null) return;
                        rlManager.setLoadPage(bean.getPages());
                        // A refresh replaces the rows, while load-more appends the new page after
                        // the existing rows.
                        if (isRefresh) {
                            listData.clear();
                        }
                        listData.addAll(bean.getRows());
                        rlManager.setEmpty(adapter, listData);
                        adapter.setNewData(listData);
                    }

                    @Override
                    public void failed(int code, String msg) {
                        ToastUtil.showToast(msg);
                    }

                    @Override
                    public void after() {
                        rlManager.finishRefresh();
                    }
                });
    }

    @Override
    public void onCall(String startMoney, String endMoney, String startTime, String endTime, String status, String createUser) {
        this.startMoney = startMoney;
        this.endMoney = endMoney;
        this.startTime = startTime;
        this.endTime = endTime;
        this.status = status;
        this.createUser = createUser;
        rlManager.onRefresh(refreshLayout);
    }
}
