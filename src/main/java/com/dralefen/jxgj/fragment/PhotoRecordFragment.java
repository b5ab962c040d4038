/*
 * Lists a customer's record files of one kind, grouped by date, with pull-to-refresh and paging.
 * The record kind, customer number and optional drive number come from the fragment arguments, and
 * they choose the endpoint, the adapter mode and a grid or linear layout. The RefreshLayoutManager
 * calls onData with a page, a size and a clear flag. getData posts that page, and on success it
 * flattens each date group into a date row followed by its files, added to one list that the
 * adapter shows. Add, delete and edit events for record files start a fresh refresh.
 */
package com.dralefen.jxgj.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dralefen.jxgj.R;
import com.dralefen.jxgj.adapter.ListPhotoAdapter;
import com.dralefen.jxgj.base.BaseFragment;
import com.dralefen.jxgj.bean.CheckRecordFileBean;
import com.dralefen.jxgj.config.Contans;
import com.dralefen.jxgj.config.EventCode;
import com.dralefen.jxgj.manager.RefreshLayoutManager;
import com.dralefen.jxgj.net.HttpCallBack;
import com.dralefen.jxgj.net.HttpRequest;
import com.dralefen.jxgj.utils.DensityUtils;
import com.dralefen.jxgj.utils.EventBusUtil;
import com.dralefen.jxgj.utils.ToastUtil;
import com.dralefen.jxgj.weight.GridItemSpanSizeLookupDecoration;
import com.dralefen.jxgj.weight.VerticalItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PhotoRecordFragment extends BaseFragment implements RefreshLayoutManager.OnLoadDataListener {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;

    /**
     * Always sent as customerNo. driveNo is optional and left out of the request when empty.
     */
    private String customerNo;
    private String driveNo;
    private RefreshLayoutManager rlManager;
    private ListPhotoAdapter adapter;
    /**
     * Flat list shared with the adapter. It holds a date row, then that date's files, then the
     * next date row, across all loaded pages.
     */
    private List<CheckRecordFileBean.RowsBean> rowsBeanList = new ArrayList<>();
    //记录类型
    private int recordType = Contans.RECORD_CHECKPHOTO;
    private int fromType = Contans.PHOTO_RECORD_FROM_TYPE_OTHER;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_photo_record;
    }

    @Override
    protected void initView(View view) {
        Bundle bundle = getArguments();
        // Bundle.getInt returns 0 for a missing key. So when arguments exist but lack record_type
        // or from_type, those fields become 0 instead of the defaults above. Without any
        // arguments, the defaults stay.
        if (bundle != null) {
            customerNo = bundle.getString("customer_no");
            driveNo = bundle.getString("drive_no");
            recordType = bundle.getInt("record_type");
            fromType = bundle.getInt("from_type");
        }

        rlManager = new RefreshLayoutManager(getContext(), refreshLayout);
        rlManager.setOnLoadDataListener(this);

        // The adapter is built after the arguments are read because its constructor takes
        // recordType.
        adapter = new ListPhotoAdapter(recordType);
        adapter.setFromType(fromType);
        adapter.setRecordInfo(customerNo, driveNo);
        recyclerview.setAdapter(adapter);

        if (recordType == Contans.INFORMED_CONSENT) {
            // Type INFORMED_CONSENT uses a two-column grid. Items with view type 2 take the whole
            // row, every other item takes one column.
            GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (adapter.getItemViewType(position) == 2) {
                        return 2;
                    }
                    return 1;
                }
            });
            recyclerview.setLayoutManager(manager);

            recyclerview.addItemDecoration(new GridItemSpanSizeLookupDecoration(2, DensityUtils.dp2px(15), true));
        } else {
            recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerview.addItemDecoration(new VerticalItemDecoration(DensityUtils.dp2px(15)));
        }

    }

    @Override
    protected void initData() {
        //手动调用，加载数据
        refreshLayout.autoRefresh();
    }


    /**
     * 获取数据
     */
    private void getData(int page, int pageSize, boolean isClear, final RefreshLayoutManager refreshLayoutManager) {
        //路由
        String url = "";
        // Only types RECORD_CHECKPHOTO to INFORMED_CONSENT have an endpoint.
        switch (recordType) {
            case Contans.RECORD_CHECKPHOTO:
                url = "https://api.dental.example/app/CheckRecordFile/listGroupByDate";
                break;
            case Contans.RECORD_XRAY:
                url = "https://api.dental.example/app/xRadialRecordFile/listGroupByDate";
                break;
            case Contans.RECORD_ORAL_CAVITY:
                url = "https://api.dental.example/app/mouthRecordFile/listGroupByDate";
                break;
            case Contans.INFORMED_CONSENT:
                url = "https://api.dental.example/app/customerDriveInformedConsentFile/listGroupByDate";
                break;
        }

        // Example: page 2 with pageSize 10 sends current "2" and size "10", along with customerNo.
        Map<String, String> map = new HashMap<>();
        map.put("customerNo", customerNo);
        if (!TextUtils.isEmpty(driveNo)) {
            map.put("driveNo", driveNo);
        }
        map.put("current", String.valueOf(page));
        map.put("size", String.valueOf(pageSize));

        // setClazz(CheckRecordFileBean.class) matches the cast made in success.
        HttpRequest.init(getContext())
                .post(url)
                .setMap(map)
                .setShowDialog(false)
                .setClazz(CheckRecordFileBean.class)
                .excute(new HttpCallBack() {
                    @Override
                    public void success(Object o) {
                        final CheckRecordFileBean bean = (CheckRecordFileBean) o;
                        // A null bean returns before the page count, the list or the empty view
                        // are touched.
                        if (bean == null) {
                            return;
                        }
                        // The page count from each response is passed to the manager before the
                        // rows are merged.
                        refreshLayoutManager.setLoadPage(bean.getPages());

                        // When isClear is set, the earlier rows are dropped first, so this page
                        // replaces the list. Otherwise its rows are added after those already
                        // loaded.
                        if (isClear) {
                            rowsBeanList.clear();
                        }

                        handleData(bean.getRows());
                        //显示空白页
                        if (rowsBeanList != null && rowsBeanList.size() > 0) {
                            rl_empty.setVisibility(View.GONE);
                            recyclerview.setVisibility(View.VISIBLE);
                        } else {
                            rl_empty.setVisibility(View.VISIBLE);
                            recyclerview.setVisibility(View.GONE);
                        }

                        // The same list instance is passed every time.
                        adapter.setNewData(rowsBeanList);
                    }

                    @Override
                    public void failed(int code, String msg) {
                        ToastUtil.showToast(msg);
                    }

                    @Override
                    public void after() {
                        refreshLayoutManager.finishRefresh();
                    }
                });
    }

    //解析数据
    private void handleData(List<CheckRecordFileBean.RowsParentBean> rows) {
        // Example: groups [date A with files f1, f2] and [date B with f3] append five rows: A, f1,
        // f2, B, f3. A null rows list adds nothing.
        if (rows != null) {
            for (CheckRecordFileBean.RowsParentBean dataBean : rows) {
                //时间
                CheckRecordFileBean.RowsBean timeBean = new CheckRecordFileBean.RowsBean(dataBean.getDate());
                rowsBeanList.add(timeBean);
                //内容
                rowsBeanList.addAll(dataBean.getMedConsentFileList());
            }
        }
    }


    @Override
    public void onData(int page, int pageSize, boolean isClear, RefreshLayoutManager refreshLayoutManager) {
        // Listener callback registered in initView; it forwards straight to getData.
        getData(page, pageSize, isClear, refreshLayoutManager);
    }

    @Override
    protected void receiveEvent(EventBusUtil.MessageEvent event) {
        super.receiveEvent(event);
        switch (event.getCode()) {
            // Any of codes RECORD_FILE_ADD, RECORD_FILE_DEL or RECORD_FILE_EDIT reloads the list
            // through a fresh refresh.
            case EventCode.RECORD_FILE_ADD:
            case EventCode.RECORD_FILE_DEL:
            case EventCode.RECORD_FILE_EDIT:
                //更新数据
                initData();
                break;
        }
    }

    public static final int PICTURE_LIST_SINGLE = 211;
}
