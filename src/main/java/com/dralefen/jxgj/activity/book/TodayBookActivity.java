/*
 * Shows a paged, searchable list of reservations, limited to today unless the filter panel sets a
 * date range. The refresh layout manager calls onData with a page number, and onData builds a JSON
 * query from the shared filter fields (keyword, dates, visit type, status, doctor, consultant,
 * main complaint) and appends or replaces the rows in listData. Typing in the search box, a filter
 * result arriving in onCall, and add, cancel or edit events all restart loading from the top
 * through initData or the refresh manager. The add button opens BookAddActivity.
 */
package com.dralefen.jxgj.activity.book;

import android.graphics.Color;
import android.os.Bundle;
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
import com.dralefen.jxgj.adapter.BookAdapter;
import com.dralefen.jxgj.base.BaseActivity;
import com.dralefen.jxgj.bean.CustomerUserInfoVOList;
import com.dralefen.jxgj.bean.TodayBookBean;
import com.dralefen.jxgj.config.EventCode;
import com.dralefen.jxgj.manager.CommonScreenManager;
import com.dralefen.jxgj.manager.RefreshLayoutManager;
import com.dralefen.jxgj.net.HttpCallBack;
import com.dralefen.jxgj.net.HttpRequest;
import com.dralefen.jxgj.utils.DateUtils;
import com.dralefen.jxgj.utils.DensityUtils;
import com.dralefen.jxgj.utils.EventBusUtil;
import com.dralefen.jxgj.utils.JsonUtils;
import com.dralefen.jxgj.utils.ToastUtil;
import com.dralefen.jxgj.utils.UIHelper;
import com.dralefen.jxgj.weight.VerticalItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TodayBookActivity extends BaseActivity implements RefreshLayoutManager.OnLoadDataListener
        , CommonScreenManager.OnScreenCall {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.et_search)
    EditText et_search;

    /**
     * An empty keyword is left out of the request entirely.
     */
    private String searchKeyword = "";//搜索条件
    private BookAdapter bAdapter;
    private RefreshLayoutManager rlManager;
    /**
     * Each stays null until the filter panel reports; a null or empty value leaves its condition
     * out of the query, except that the dates fall back to today.
     */
    private String startTime, endTime, firstVisitStatus,dealStatus, doctor, consultant, askMain;

    private CommonScreenManager screenManager;
    /**
     * Collects rows across pages; it is cleared on refresh and appended to on load-more.
     */
    private List<TodayBookBean.RowsBean> listData = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_today_book;
    }

    @Override
    protected boolean isShowBacking() {
        return true;
    }

    @Override
    protected void initView() {
        setHeaderTitle("今日预约");
        setRightText("筛选").setTextColor(Color.parseColor("#1A1A1A"));

        Bundle bundle = getBundle();
        if (bundle != null) {
            // A first-visit filter passed in at launch is used in the query and also handed to the
            // filter panel so both start with the same value.
            firstVisitStatus = bundle.getString("firstVisitStatus");
        }

        rlManager = new RefreshLayoutManager(this, refreshLayout);
        rlManager.setOnLoadDataListener(this);

        bAdapter = new BookAdapter();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.addItemDecoration(new VerticalItemDecoration(DensityUtils.dp2px(5)));
        recyclerview.setAdapter(bAdapter);

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                searchKeyword = s.toString().trim();
                // Every text change restarts the list, so each keystroke sends a new query.
                rlManager.onRefresh(refreshLayout);
            }
        });

        //筛选管理类
        screenManager = new CommonScreenManager(this)
                .setFirstVisitStatus(firstVisitStatus)
                .init(rlHeader);
        // Filter results come back through onCall.
        screenManager.setOnScreenCall(this);
    }

    @OnClick({R.id.df_add_book})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.df_add_book:
                UIHelper.showCommonBundleActivity(this, BookAddActivity.class);
                break;
        }
    }

    @Override
    protected void onRightBtnClickListener() {
        screenManager.show();
    }

    @Override
    protected void initData() {
        // Starts the refresh layout's refresh; events and filter changes reuse this to reload from
        // the top.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onData(int page, int pageSize, final boolean isRefresh, final RefreshLayoutManager refreshLayoutManager) {
        Map<String, Object> map = new HashMap<>();
        // Page and size are sent as strings.
        map.put("current", String.valueOf(page));
        map.put("size", String.valueOf(pageSize));
        if (!TextUtils.isEmpty(searchKeyword)) {
            map.put("searchKeyword", searchKeyword);
        }
        if(!TextUtils.isEmpty(startTime)){
            // A start date D becomes "D 00:00:00", and an end date E becomes "E 23:59:59". With
            // neither set, both ends use today's date, so the default window covers all of today.
            map.put("beginReservationTime", startTime+" 00:00:00");
        }else{
            map.put("beginReservationTime", DateUtils.getToday()+" 00:00:00");
        }
        if(!TextUtils.isEmpty(endTime)){
            map.put("endReservationTime", endTime+" 23:59:59");
        }else{
            map.put("endReservationTime", DateUtils.getToday()+" 23:59:59");
        }
        if (!TextUtils.isEmpty(firstVisitStatus)) {
            map.put("isFirstVisit", firstVisitStatus);
        }
        //处理状态
        if (!TextUtils.isEmpty(dealStatus)) {
            map.put("driveStatus", dealStatus);
        }
        //关联人列表
        List<CustomerUserInfoVOList> relUserList = new ArrayList<>();
        if(!TextUtils.isEmpty(doctor)){//医生
            // Type "2" marks the doctor and "3" the consultant, the same position codes the
            // details screen reads.
            CustomerUserInfoVOList docUser = new CustomerUserInfoVOList(doctor,"2");
            relUserList.add(docUser);
        }
        if(!TextUtils.isEmpty(consultant)){//咨询师
            CustomerUserInfoVOList conUser = new CustomerUserInfoVOList(consultant,"3");
            relUserList.add(conUser);
        }
        // The user list is always sent, even when it is empty.
        map.put("customerUserInfoVOList",relUserList);
        //主诉项目id集合
        if(!TextUtils.isEmpty(askMain)){
            List<String> askMainList = new ArrayList<>();
            askMainList.add(askMain);
            // Only the single selected complaint id is sent, wrapped in a list.
            map.put("principleActionIdList",askMainList);
        }

        //排序
        Map<String, Object> orderMap = new HashMap<>();
        orderMap.put("orderDesc",true);
        orderMap.put("orderField","begin_time");//根据开始时间排序
        // Sorts newest begin_time first; the sort fields are merged into the query through
        // JsonUtils.orderFields.
        map.putAll(JsonUtils.orderFields(orderMap));

        HttpRequest.init(this)
                .postJson("https://api.booking-service.example/app/customerReservation/appList", map)
                .setShowDialog(false)
                .setClazz(TodayBookBean.class)
                .excute(new HttpCallBack() {
                    @Override
                    public void success(Object object) {
                        TodayBookBean tBean = (TodayBookBean) object;
                        if(tBean== null)return;

                        // The page count tells the manager how many pages can still be loaded.
                        refreshLayoutManager.setLoadPage(tBean.getPages());
                        if(isRefresh)
                            listData.clear();
                        listData.addAll(tBean.getRows());
                        refreshLayoutManager.setEmpty(bAdapter,listData);
                        // Hands the accumulated list to the adapter after the empty state has been
                        // set from it.
                        bAdapter.setNewData(listData);
                    }

                    @Override
                    public void failed(int code, String msg) {
                        ToastUtil.showToast(msg);
                    }

                    @Override
                    public void after() {
                        // Ends the refresh or loading indicator once the request has finished.
                        refreshLayoutManager.finishRefresh();
                    }
                });
    }

    @Override
    protected void receiveEvent(EventBusUtil.MessageEvent event) {
        super.receiveEvent(event);

        int code = event.getCode();
        switch (code) {
            // Adding, cancelling or editing a booking elsewhere reloads this list from the top.
            case EventCode.BOOK_ADD:
            case EventCode.BOOK_CANCEL:
            case EventCode.BOOK_EDIT:
                initData();
                break;
        }
    }

    @Override
    public void onCall(String startTime, String endTime, String firstVisitStatus, String dealStatus, String doctor
            , String consultant, String askMain) {
        // Every filter value is replaced, nulls included, so a first-visit value from the launch
        // bundle is overwritten by the panel's choice.
        this.startTime = startTime;
        this.endTime = endTime;
        this.firstVisitStatus = firstVisitStatus;
        this.dealStatus = dealStatus;
        this.doctor = doctor;
        this.consultant = consultant;
        this.askMain = askMain;
        initData();
    }
}
