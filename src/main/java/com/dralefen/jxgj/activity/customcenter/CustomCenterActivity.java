/*
 * Lists customers in pages and lets the user search, filter, add customers, or pick one row to
 * return to the caller. Several triggers lead to onData: typing in the search box, a filter change
 * reported through onCall, add or edit events, and the initial autoRefresh. onData cancels the
 * pending list request, then posts a JSON query with the current keyword, channel, level and sort
 * order. The rows are merged into listData as the refresh manager pages through them. In select
 * mode, tapping a row returns it to the caller under "data" and finishes the screen.
 */
package com.dralefen.jxgj.activity.customcenter;

import android.content.Intent;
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
import com.dralefen.jxgj.adapter.CustomCenterAdapter;
import com.dralefen.jxgj.base.BaseActivity;
import com.dralefen.jxgj.bean.CustomCenterBean;
import com.dralefen.jxgj.config.Contans;
import com.dralefen.jxgj.config.EventCode;
import com.dralefen.jxgj.config.PermissionCode;
import com.dralefen.jxgj.listener.OnItemListener;
import com.dralefen.jxgj.listener.OnMenuListener;
import com.dralefen.jxgj.manager.CustomCenterScreenManager;
import com.dralefen.jxgj.manager.PermissionMenuManager;
import com.dralefen.jxgj.manager.RefreshLayoutManager;
import com.dralefen.jxgj.net.HttpCallBack;
import com.dralefen.jxgj.net.HttpRequest;
import com.dralefen.jxgj.utils.DensityUtils;
import com.dralefen.jxgj.utils.EventBusUtil;
import com.dralefen.jxgj.utils.JsonUtils;
import com.dralefen.jxgj.utils.ToastUtil;
import com.dralefen.jxgj.utils.UIHelper;
import com.dralefen.jxgj.view.DragFloatActionButton;
import com.dralefen.jxgj.weight.VerticalItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomCenterActivity extends BaseActivity implements RefreshLayoutManager.OnLoadDataListener, CustomCenterScreenManager.OnScreenCall {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.df_add_btn)
    DragFloatActionButton df_add_btn;

    private CustomCenterAdapter ccAdapter;
    private RefreshLayoutManager rlManager;
    private List<CustomCenterBean.RowsBean> listData = new ArrayList<>();
    private CustomCenterScreenManager screenManager;
    /**
     * True only when the launching bundle asks for pick mode; it then decides what a row tap does.
     */
    private boolean isSelect = false;
    /**
     * Filter values sent with each query. customLevel can be preset from the bundle and is later
     * overwritten by onCall.
     */
    private String customFrom, customLevel;
    private String customLevelName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_custom_center;
    }

    @Override
    protected boolean isShowBacking() {
        return true;
    }

    /**
     * Trimmed search text; when empty, no searchKeyword is sent.
     */
    private String searchKeyword = "";

    @Override
    protected void initView() {
        setHeaderTitle("客户中心");
        setRightText("筛选").setTextColor(Color.parseColor("#1A1A1A"));
        Bundle bundleExtra = getIntent().getBundleExtra("bundle");//传递一个跳转页面的类型值
        if (bundleExtra != null) {
            isSelect = bundleExtra.getBoolean(Contans.DELIVER_EXTRATACTIVITY_SELECT);
            customLevel = bundleExtra.getString("level_value");
            customLevelName = bundleExtra.getString("level_name");
        }
        rlManager = new RefreshLayoutManager<CustomCenterBean.RowsBean>(this, refreshLayout);
        rlManager.setOnLoadDataListener(this);
        ccAdapter = new CustomCenterAdapter();
        // The adapter is told about pick mode before any rows are loaded.
        ccAdapter.setSelect(isSelect);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.addItemDecoration(new VerticalItemDecoration(DensityUtils.dp2px(5)));
        recyclerview.setAdapter(ccAdapter);

        //监听搜索内容变化
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit triggers a refresh straight away, with no delay; onData cancels the
                // earlier request before sending the new one.
                searchKeyword = editable.toString().trim();
                rlManager.onRefresh(refreshLayout);

            }
        });
        ccAdapter.setOnItemListener(new OnItemListener() {
            @Override
            public void onClick(int position, Object data) {
                // Outside pick mode a row tap does nothing here.
                if (isSelect) {
                    Intent intent = new Intent();
                    intent.putExtra("data", (CustomCenterBean.RowsBean) data);
                    setResult(RESULT_OK, intent);
                    finish();
                }

            }
        });
        //初始化筛选条件
        screenManager = new CustomCenterScreenManager(this)
                .setScreenLevel(customLevel, customLevelName)
                .init(rlHeader);
        screenManager.setOnScreenCall(this);
        // Whether rows offer booking depends on permission BOOk_ADD, as reported to this listener.
        PermissionMenuManager.getInstance().checkPermission(this,PermissionCode.BOOk_ADD, new OnMenuListener() {
            @Override
            public void onPermission(boolean isPermission) {
                //是否有去预约权限
                ccAdapter.setBookPermission(isPermission);
            }
        });
    }

    @OnClick({R.id.df_add_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.df_add_btn:
                // Opens the add-customer screen. When a CUSTOMER_ADD event arrives, receiveEvent
                // reloads the list.
                UIHelper.showCommonBundleActivity(this, CustomerAddActivity.class);
                break;
        }
    }

    @Override
    protected void onRightBtnClickListener() {//顶部工具栏的右侧按钮监听事件
        // The right-hand header text, set to the filter label in initView, opens the filter panel.
        screenManager.show();
    }

    @Override
    protected void initData() {
        refreshLayout.autoRefresh();
    }

    @Override
    public void onData(int page, int size, boolean isRefresh, RefreshLayoutManager refreshLayoutManager) {
        //先取消网络请求
        HttpRequest.cancleRequest("https://api.clinic.example/app/customerInfo/list");
        Map<String, Object> map = new HashMap<String, Object>();
        // Page and size are sent as strings, even though the map's values are Objects.
        map.put("current", String.valueOf(page));
        map.put("size", String.valueOf(size));
        if (!TextUtils.isEmpty(searchKeyword)) {
            map.put("searchKeyword", searchKeyword);
        }
        if (!TextUtils.isEmpty(customFrom)) {
            // The single chosen channel is wrapped in a one-element list for this list-valued
            // field.
            map.put("acceptsChannelsIdList", Arrays.asList(customFrom));
        }
        if (!TextUtils.isEmpty(customLevel)) {
            map.put("grade", customLevel);
        }

        //按创建时间排序
        Map<String, Object> gmtFieldOrder = new HashMap<>();
        // Two sort specs are built: creation time descending and consumed money ascending.
        // JsonUtils.orderFields merges both into the request body.
        gmtFieldOrder.put("orderDesc", true);
        gmtFieldOrder.put("orderField", "gmt_create");
        //按消费金额排序
        Map<String, Object> customFieldOrder = new HashMap<>();
        customFieldOrder.put("orderDesc", false);
        customFieldOrder.put("orderField", "consume_money");
        map.putAll(JsonUtils.orderFields(gmtFieldOrder, customFieldOrder));

        // Unlike the paged order list, this map is sent as a JSON body through postJson.
        HttpRequest.init(this).postJson("https://api.clinic.example/app/customerInfo/list", map)
                .setShowDialog(false)
                .setClazz(CustomCenterBean.class)
                .excute(new HttpCallBack() {
                    @Override
                    public void success(Object object) {
                        CustomCenterBean bean = (CustomCenterBean) object;
                        // A null body leaves the list and the page count unchanged.
                        if (bean == null) {
                            return;
                        }
                        refreshLayoutManager.setLoadPage(bean.getPages());
                        // A refresh starts the list over; a later page appends to the rows already
                        // shown.
                        if (isRefresh) {
                            listData.clear();
                        }
                        listData.addAll(bean.getRows());
                        // The empty check uses the whole accumulated list.
                        refreshLayoutManager.setEmpty(ccAdapter, listData);
                        ccAdapter.setNewData(listData);
                    }

                    @Override
                    public void failed(int code, String error) {
                        ToastUtil.showToast(error);
                    }

                    @Override
                    public void after() {
                        // The refresh is finished in after, separately from success and failed.
                        refreshLayoutManager.finishRefresh();
                    }
                });
    }

    @Override
    protected void receiveEvent(EventBusUtil.MessageEvent event) {
        super.receiveEvent(event);
        // Adding or editing a customer reloads the list so that it shows the change.
        if (event.getCode() == EventCode.CUSTOMER_ADD
                || event.getCode() == EventCode.CUSTOMER_INFO_EDIT) {//刷新客户列表
            // Goes through autoRefresh, which reloads from the first page instead of appending.
            initData();
        }
    }

    @Override
    public void onCall(String from, String level) {
        // Both filters are replaced together; an empty or null value drops that condition from the
        // next query.
        customFrom = from;
        customLevel = level;
        initData();

    }
}
