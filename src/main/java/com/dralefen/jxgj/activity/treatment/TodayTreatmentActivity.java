/*
 * Lists the treatment records of a date range, today by default, in a paged pull-to-refresh list
 * with a search box and a filter panel. RefreshLayoutManager calls onData with page, size and a
 * refresh flag. onData builds the request from the keyword and filter fields and then replaces or
 * extends listData before handing it to the adapter. Typing a search or applying filters both
 * start a new refresh, so the list always reflects the latest keyword and filters.
 */
package com.dralefen.jxgj.activity.treatment;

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
import com.dralefen.jxgj.adapter.TreatmentAdapter;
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

public class TodayTreatmentActivity extends BaseActivity implements RefreshLayoutManager.OnLoadDataListener, CommonScreenManager.OnScreenCall {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.et_search)
    EditText et_search;

    private RefreshLayoutManager rlManager;
    private TreatmentAdapter adapter;

    private String searchKeyword = "";
    /**
     * Holds every page loaded so far; it is cleared only when a refresh answer arrives.
     */
    private List<ReceivePatientBean.RowsBean> listData = new ArrayList<>();
    private CommonScreenManager screenManager;
    /**
     * Filter values from the panel; empty values are left out of the request, except both dates,
     * which fall back to today.
     */
    private String startTime;
    private String endTime;
    private String firstVisitStatus;
    private String dealStatus;
    private String doctor;
    private String askMain;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_today_treatment;
    }

    @Override
    protected boolean isShowBacking() {
        return true;
    }

    @Override
    protected void initView() {
        setHeaderTitle("今日治疗");
        // The right header text opens the filter panel through onRightBtnClickListener.
        setRightText("筛选").setTextColor(Color.parseColor("#1A1A1A"));

        rlManager = new RefreshLayoutManager(this, refreshLayout);
        rlManager.setOnLoadDataListener(this);

        adapter = new TreatmentAdapter();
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
                // Each edit, deletions included, starts a refresh, so one request goes out per
                // change.
                searchKeyword = editable.toString().trim();
                rlManager.onRefresh(refreshLayout);
            }
        });

        // The panel is built in treatment mode and anchored to the header view.
        screenManager = new CommonScreenManager(TodayTreatmentActivity.this).setCommon_status(CommonScreenManager.COMMON_TREATMENT).init(rlHeader);
        screenManager.setOnScreenCall(this);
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
    public void onData(int current, int size, boolean isRefresh, RefreshLayoutManager manager) {
        Map<String, String> map = new HashMap<>();
        map.put("current", String.valueOf(current));
        map.put("size", String.valueOf(size));
        // roamType is always sent with the same fixed value.
        map.put("roamType", "3");
        if(!TextUtils.isEmpty(searchKeyword)){
            map.put("searchKeyword", searchKeyword);
        }

        // Dates arrive as day strings and are widened to a whole-day range; a start day D and an
        // end day E give D 00:00:00 through E 23:59:59.
        if (!TextUtils.isEmpty(startTime)){
            map.put("beginGmtCreate", startTime + " 00:00:00");
        }else {
            map.put("beginGmtCreate", DateUtils.getToday() + " 00:00:00");
        }

        if (!TextUtils.isEmpty(endTime)){
            map.put("endGmtCreate", endTime + " 23:59:59");
        }else {
            map.put("endGmtCreate", DateUtils.getToday() + " 23:59:59");
        }

        if (!TextUtils.isEmpty(firstVisitStatus)){
            map.put("isFirstVisit",firstVisitStatus);
        }

        if (!TextUtils.isEmpty(dealStatus)){
            map.put("driveStatus", dealStatus);
        }

        if (!TextUtils.isEmpty(doctor)){
            map.put("userNo", doctor);
        }

        if (!TextUtils.isEmpty(askMain)){
            map.put("principleActionId", askMain);
        }

        // Sent as a JSON body made from the map.
        HttpRequest.init(TodayTreatmentActivity.this).postJson("https://api.clinic-app.example/app/customerDriveRef/list", map)
                .setShowDialog(false)
                .setClazz(ReceivePatientBean.class)
                .excute(new HttpCallBack() {


                    @Override
                    public void success(Object data) {

                        ReceivePatientBean bean = (ReceivePatientBean) data;
                        // A null answer changes neither the list nor the page count.
                        if (bean == null) {
                            return;
                        }
                        // The server's page count is handed to the manager for its load-more
                        // handling.
                        manager.setLoadPage(bean.getPages());
                        // A refresh starts from an empty list, and a load-more answer is appended
                        // to the rows already shown.
                        if (isRefresh){
                            listData.clear();
                        }
                        listData.addAll(bean.getRows());
                        // The empty state is judged on the whole list, not just this page.
                        manager.setEmpty(adapter,listData);
                        adapter.setNewData(listData);
                    }
                    @Override
                    public void failed(int code, String msg) {
                        ToastUtil.showToast(msg);
                    }
                    @Override
                    public void after() {
                        // Ends the refresh or load-more indicator when the request is done.
                        manager.finishRefresh();
                    }
                });
    }

    @Override
    public void onCall(String startTime, String endTime, String firstVisitStatus, String dealStatus, String doctor, String consultantId, String askMain) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.firstVisitStatus = firstVisitStatus;
        this.dealStatus = dealStatus;
        this.doctor = doctor;
        this.askMain = askMain;
        initData();
    }
}
