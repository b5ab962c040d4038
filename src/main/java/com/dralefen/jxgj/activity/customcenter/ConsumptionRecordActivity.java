/*
 * Lists a customer's orders in pages, with pull-to-refresh and load-more. A RefreshLayoutManager
 * wraps the refresh layout and calls onData with the page, size and whether this is a refresh.
 * onData posts the query for that page and merges the returned rows into listData. The adapter is
 * then given the whole accumulated list. The customer number comes from the launch bundle in
 * initView.
 */
package com.dralefen.jxgj.activity.customcenter;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dralefen.jxgj.R;
import com.dralefen.jxgj.adapter.ConsumptionRecordAdapter;
import com.dralefen.jxgj.base.BaseActivity;
import com.dralefen.jxgj.bean.ConsumptionRecordBean;
import com.dralefen.jxgj.manager.RefreshLayoutManager;
import com.dralefen.jxgj.net.HttpCallBack;
import com.dralefen.jxgj.net.HttpRequest;
import com.dralefen.jxgj.utils.DensityUtils;
import com.dralefen.jxgj.utils.ToastUtil;
import com.dralefen.jxgj.weight.VerticalItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConsumptionRecordActivity extends BaseActivity implements RefreshLayoutManager.OnLoadDataListener {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private RefreshLayoutManager rlManager;
    private ConsumptionRecordAdapter adapter;
    /**
     * Holds the rows of every page loaded so far; cleared only when a refresh succeeds.
     */
    private List<ConsumptionRecordBean.RowsBean> listData = new ArrayList<>();
    /**
     * Null when no bundle was passed, and sent in the request as-is.
     */
    private String customerNo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_consumption_record;
    }

    @Override
    protected boolean isShowBacking() {
        return true;
    }

    @Override
    protected void initView() {
        setHeaderTitle("消费金额");
        Bundle bundle = getBundle();
        if (bundle != null) {
            customerNo = bundle.getString("customerNo");
        }
        // The manager owns the refresh layout and reports load requests back through the listener
        // set next.
        rlManager = new RefreshLayoutManager<ConsumptionRecordBean.RowsBean>(this, refreshLayout);
        rlManager.setOnLoadDataListener(this);
        adapter = new ConsumptionRecordAdapter();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.addItemDecoration(new VerticalItemDecoration(DensityUtils.dp2px(5)));
        recyclerview.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // No request is made here directly; the first load is triggered through the refresh
        // layout.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onData(int page, int size, boolean isRefresh, RefreshLayoutManager refreshLayoutManager) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("current", String.valueOf(page));
        map.put("size", String.valueOf(size));
        map.put("customerNo", customerNo);
        HttpRequest.init(this).post("https://api.clinic.example/app/order/list")
                .setShowDialog(false)
                .setMap(map)
                .setClazz(ConsumptionRecordBean.class)
                .excute(new HttpCallBack() {
                    @Override
                    public void success(Object object) {
                        ConsumptionRecordBean bean = (ConsumptionRecordBean) object;
                        // A null body returns early and leaves both the list and the page count
                        // unchanged.
                        if (bean == null) {
                            return;
                        }
                        // The response's total page count goes to the manager before the rows are
                        // merged.
                        refreshLayoutManager.setLoadPage(bean.getPages());
                        // A refresh replaces the list. A later page appends, so page 2 rows follow
                        // the rows of page 1.
                        if (isRefresh)
                            listData.clear();
                        listData.addAll(bean.getRows());
                        // The empty check is given the whole accumulated list, not just this
                        // page's rows.
                        refreshLayoutManager.setEmpty(adapter, listData);
                        adapter.setNewData(listData);
                    }

                    @Override
                    public void failed(int code, String error) {
                        ToastUtil.showToast(error);
                    }

                    @Override
                    public void after() {
                        // The refresh is finished in after, which is separate from both success
                        // and failed.
                        refreshLayoutManager.finishRefresh();
                    }
                });
    }
}
