/*
 * Lists arrears records page by page, with a search box and a filter dialog. RefreshLayoutManager
 * drives paging. On each refresh or load-more it calls onData with a page and size, and onData
 * posts a request built from the keyword and the filter fields, then merges the returned rows into
 * listData for the adapter. Typing in the search box, or confirming the dialog through onCall,
 * stores new criteria and triggers a refresh. The filter fields are therefore state shared by
 * every request. Page 1 also rebuilds a header that shows the total arrears.
 */
package com.dralefen.jxgj.activity.arrears;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dralefen.jxgj.R;
import com.dralefen.jxgj.adapter.ArrearsManagerAdapter;
import com.dralefen.jxgj.base.BaseActivity;
import com.dralefen.jxgj.bean.ArrearsBean;
import com.dralefen.jxgj.manager.ArrearsScreenManager;
import com.dralefen.jxgj.manager.RefreshLayoutManager;
import com.dralefen.jxgj.net.HttpCallBack;
import com.dralefen.jxgj.net.HttpRequest;
import com.dralefen.jxgj.utils.DataUtils;
import com.dralefen.jxgj.utils.DensityUtils;
import com.dralefen.jxgj.utils.LayoutInflaterUtils;
import com.dralefen.jxgj.utils.ToastUtil;
import com.dralefen.jxgj.weight.VerticalItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*欠费管理界面*/
public class ArrearsManagerActivity extends BaseActivity
        implements RefreshLayoutManager.OnLoadDataListener
, ArrearsScreenManager.OnArrearsScreenCall {

    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private TextView tv_total_money;
    private ArrearsManagerAdapter adapter;

    /**
     * An empty keyword leaves searchKeyword out of the request entirely.
     */
    private String searchKeyword = "";
    private RefreshLayoutManager rlManager;
    private List<ArrearsBean.RowsBean> listData = new ArrayList<>();
    private ArrearsScreenManager arrearsScreenManager;
    /**
     * These are set only by onCall; a null or empty value is not sent, so that filter is off.
     */
    private String startDay,endDay;
    private String doctorId,consultantId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_arrears_manager;
    }

    @Override
    protected boolean isShowBacking() {
        return true;
    }

    @Override
    protected void initView() {
        setHeaderTitle("欠费管理");

        setRightText("筛选").setTextColor(Color.parseColor("#1A1A1A"));

        //下拉刷新管理
        rlManager = new RefreshLayoutManager(this,refreshLayout);
        rlManager.setOnLoadDataListener(this);
        adapter = new ArrearsManagerAdapter();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.addItemDecoration(new VerticalItemDecoration(DensityUtils.dp2px(5.0f)));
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
                // Every text change triggers a refresh, so one request goes out per edit of the
                // search box.
                searchKeyword = s.toString().trim();
                rlManager.onRefresh(refreshLayout);
            }
        });

        // The dialog is attached to rlHeader and must exist before the right button is clicked,
        // because onRightBtnClickListener calls show on it.
        arrearsScreenManager = new ArrearsScreenManager(this).init(rlHeader);
        arrearsScreenManager.setOnArrearsScreenCall(this);

    }

    @Override
    protected void onRightBtnClickListener() {
        //欠费筛选 弹框
        arrearsScreenManager.show();
    }

    /**
     * Each call inflates a new header and repoints tv_total_money at it, so the field always
     * refers to the most recently added header.
     */
    public View headerView() {
        View headerView = LayoutInflaterUtils.from(this, R.layout.arrears_manager_header_layout);
        tv_total_money = headerView.findViewById(R.id.tv_total_money);
        return headerView;
    }

    @Override
    protected void initData() {
        // autoRefresh starts the refresh animation, which reaches onData through the listener set
        // on rlManager, so the first page loads without a direct call.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onData(int page, int pageSize, boolean isRefresh, RefreshLayoutManager refreshLayoutManager) {
        //参数
        Map<String, Object> params = new HashMap<>();
        params.put("current", String.valueOf(page));
        params.put("size", String.valueOf(pageSize));
        if (!TextUtils.isEmpty(searchKeyword)) params.put("searchKeyword", searchKeyword);

        if (!TextUtils.isEmpty(startDay)) params.put("beganDay", startDay); //欠费开始日期
        if (!TextUtils.isEmpty(endDay)) params.put("endDay", endDay); //欠费结束日期
        if (!TextUtils.isEmpty(doctorId)) params.put("doctorUserNo", doctorId); //初诊医生
        if (!TextUtils.isEmpty(consultantId)) params.put("consultUserNo", consultantId); //咨询师

        HttpRequest.init(this)
                .postJson("https://data.clinic.example/app/dataanalyze/order/arrearageList", params)
                .setShowDialog(false)
                .setClazz(ArrearsBean.class)
                .excute(new HttpCallBack() {
                    @Override
                    public void success(Object data) {
                        ArrearsBean bean = (ArrearsBean) data;
                        if (bean == null) return;

                        // The total page count tells the manager where load-more has to stop.
                        refreshLayoutManager.setLoadPage(bean.getPages());

                        // A refresh drops the old rows, while a load-more keeps them and appends
                        // the new page.
                        if (isRefresh) listData.clear();
                        listData.addAll(bean.getRows());
                        refreshLayoutManager.setEmpty(adapter, listData);


                        // The header is rebuilt only for page 1. Removing the existing header
                        // first stops repeated refreshes from stacking headers, and later pages
                        // keep writing to the header added on page 1.
                        if (page == 1) {
                            adapter.removeAllHeaderView();
                            adapter.addHeaderView(headerView());
                        }

                        // The total shown is the tenant-wide arrears figure read from the first
                        // row, not a sum over the list; with no rows it falls back to 0.00.
                        if (listData != null && listData.size() > 0) {
                            ArrearsBean.RowsBean rowsBean = listData.get(0);
                            tv_total_money.setText(DataUtils.formatPrice(rowsBean.getTenantArrearageMoneyCount()));
                        } else {
                            tv_total_money.setText("0.00");
                        }

                        adapter.setNewData(listData);
                    }
                    @Override
                    public void failed(int code, String msg) {
                        ToastUtil.showToast(msg);
                    }
                    @Override
                    public void after() {
                        // Stops the refresh or load-more indicator once the request has finished.
                        refreshLayoutManager.finishRefresh();
                    }
                });
    }

    @Override
    public void onCall(String startDay, String endDay, String doctorId, String consultantId) {
        // The dialog replaces all four filters together, so a value cleared in the dialog also
        // drops out of the next request, and the refresh then reloads the list with them.
        this.startDay = startDay;
        this.endDay = endDay;
        this.doctorId = doctorId;
        this.consultantId = consultantId;
        rlManager.onRefresh(refreshLayout);
    }
}
