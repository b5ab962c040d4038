/*
 * Shows a paged list of visit records for one customer, whose number comes from the launching
 * bundle, with pull-to-refresh and load-more handled by RefreshLayoutManager. initView sets up the
 * header, the refresh manager and the adapter. initData starts an automatic refresh, and the
 * manager then calls onData with a page number, a page size and a refresh flag. onData posts a
 * JSON query and, on success, either replaces or extends listData before passing it to the
 * adapter. The header's right text opens ReturnVisitAddActivity for the same customer, and add,
 * edit or delete events reload the list by calling initData again.
 */
package com.dralefen.jxgj.activity.customcenter;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dralefen.jxgj.R;
import com.dralefen.jxgj.activity.returnvisit.ReturnVisitAddActivity;
import com.dralefen.jxgj.adapter.VisitRecordAdapter;
import com.dralefen.jxgj.base.BaseActivity;
import com.dralefen.jxgj.bean.VisitRecordBean;
import com.dralefen.jxgj.config.EventCode;
import com.dralefen.jxgj.config.PermissionCode;
import com.dralefen.jxgj.listener.OnMenuListener;
import com.dralefen.jxgj.manager.PermissionMenuManager;
import com.dralefen.jxgj.manager.RefreshLayoutManager;
import com.dralefen.jxgj.net.HttpCallBack;
import com.dralefen.jxgj.net.HttpRequest;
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

/**
 * Works as the data source for RefreshLayoutManager: the manager chooses page numbers and calls
 * onData, and this class only fetches the page and merges it into the list.
 */
public class VisitRecordActivity extends BaseActivity implements RefreshLayoutManager.OnLoadDataListener {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private VisitRecordAdapter adapter;
    private RefreshLayoutManager rlManager;

    /**
     * Holds rows across pages, so load-more pages are appended after earlier ones. It is cleared
     * only when a load is flagged as a refresh.
     */
    private List<VisitRecordBean.RowsBean> listData = new ArrayList<>();

    /**
     * Stays null if the activity was started without a bundle. In that case both onData and the
     * add screen receive null for customerNo.
     */
    private String customerNo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_visit_record;
    }

    @Override
    protected boolean isShowBacking() {
        return true;
    }

    @Override
    protected void initView() {
        setHeaderTitle("回访记录");
        // The add text appears only when the check for VISIT_ADD reports the permission; otherwise
        // the header shows no add text.
        PermissionMenuManager.getInstance().checkPermission(this, PermissionCode.VISIT_ADD, new OnMenuListener() {
            @Override
            public void onPermission(boolean has) {
                if (has)
                    setRightText("新增");
            }
        });

        Bundle bundle = getBundle();
        if (bundle != null) {
            customerNo = bundle.getString("customerNo");
        }

        // onData is reached only through this listener registration, so the manager needs it
        // before any refresh can load data.
        rlManager = new RefreshLayoutManager(this, refreshLayout);
        rlManager.setOnLoadDataListener(this);

        adapter = new VisitRecordAdapter();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.addItemDecoration(new VerticalItemDecoration(DensityUtils.dp2px(5)));
        recyclerview.setAdapter(adapter);
    }

    @Override
    protected void onRightBtnClickListener() {
        // Sends the same customerNo to the add screen, so a new record belongs to the customer
        // whose records are listed here.
        Bundle bundle = new Bundle();
        bundle.putString("customerNo", customerNo);
        UIHelper.showCommonBundleActivity(this, bundle, ReturnVisitAddActivity.class);
    }

    @Override
    protected void initData() {
        // Starts the layout's refresh, which reaches onData through rlManager. receiveEvent reuses
        // this method to reload the list after changes.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onData(int current, int size, boolean isRefresh, RefreshLayoutManager rlManager) {
        // Builds the request body. The page counters go out as strings, so current 2 and size 10
        // are sent as "2" and "10". statusId is "1" on every page, and the sort is visit_time
        // descending, merged in through JsonUtils.orderFields.
        Map<String, Object> map = new HashMap<>();
        map.put("current", String.valueOf(current));
        map.put("size", String.valueOf(size));
        map.put("customerNo", customerNo);
        map.put("statusId", "1");
        Map<String, Object> orderFields = new HashMap<>();
        orderFields.put("orderDesc", true);
        orderFields.put("orderField", "visit_time");
        map.putAll(JsonUtils.orderFields(orderFields));

        // No progress dialog is shown, because the refresh layout already shows its own loading
        // indicator.
        HttpRequest.init(this)
                .postJson("https://api.dental.example/app/customerVisit/list", map)
                .setShowDialog(false)
                .setClazz(VisitRecordBean.class)
                .excute(new HttpCallBack() {
                    @Override
                    public void success(Object result) {
                        VisitRecordBean bean = (VisitRecordBean) result;
                        // A null result returns without touching the list or the page count.
                        if (bean == null) return;
                        // The server's total page count lets the manager know when load-more has
                        // no further pages.
                        rlManager.setLoadPage(bean.getPages());

                        // A refresh drops the old rows, while load-more keeps them. With size 10,
                        // loading a second page leaves 20 rows in listData.
                        if (isRefresh) {
                            listData.clear();
                        }
                        listData.addAll(bean.getRows());
                        // The merged list is handed to setEmpty so the manager can switch the
                        // adapter's empty state when no rows are present.
                        rlManager.setEmpty(adapter, listData);
                        adapter.setNewData(listData);
                    }

                    @Override
                    public void failed(int code, String msg) {
                        ToastUtil.showToast(msg);
                    }

                    @Override
                    public void after() {
                        // Closes the refresh or load-more indicator once the request has finished.
                        rlManager.finishRefresh();
                    }
                });
    }

    @Override
    protected void receiveEvent(EventBusUtil.MessageEvent event) {
        super.receiveEvent(event);
        // Visit records changed on other screens arrive here as events. Any of the three visit
        // codes reloads the list, and all other codes are handled by the base class only.
        switch (event.getCode()) {
            case EventCode.RETURN_VISIT_ADD:
            case EventCode.RETURN_VISIT_EDIT:
            case EventCode.RETURN_VISIT_DEL:
                initData();
                break;
        }
    }
}
