/*
 * Shows a searchable, single-select list of customers, staff or custom users for a visitor
 * channel, and when one is tapped it fills in the receipt and sends it after a delay. initView
 * reads the channel and the receipt from the arguments, then wires up the refresh manager, the
 * adapter and the search box, and initData triggers the first load. Every refresh or page load
 * comes back through onData, which picks one of three list requests by channel type. The three
 * requests share listData and searchKeyword: a refresh clears the list, a later page appends to
 * it, and each edit of the search box starts a new refresh.
 */
package com.dralefen.jxgj.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dralefen.jxgj.R;
import com.dralefen.jxgj.adapter.ListSelecteAdapter;
import com.dralefen.jxgj.bean.CustomCenterBean;
import com.dralefen.jxgj.bean.CustomizeListBean;
import com.dralefen.jxgj.bean.SelectItemBean;
import com.dralefen.jxgj.bean.UserListBean;
import com.dralefen.jxgj.bean.VisitChannelBean;
import com.dralefen.jxgj.bean.VisitChannelReceiptBean;
import com.dralefen.jxgj.config.Contans;
import com.dralefen.jxgj.listener.OnItemListener;
import com.dralefen.jxgj.manager.RefreshLayoutManager;
import com.dralefen.jxgj.net.HttpCallBack;
import com.dralefen.jxgj.net.HttpRequest;
import com.dralefen.jxgj.utils.DataUtils;
import com.dralefen.jxgj.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 访客渠道  搜索
 */

public class VisitChannelSearchFragment extends BaseMutistageFragment implements RefreshLayoutManager.OnLoadDataListener {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private ListSelecteAdapter adapter;

    /**
     * Channel kind taken from dataBean in showDetails: 1 is customers, 2 is staff and 3 is custom
     * users. It stays 0 when no channel was passed, and onData then sends no request.
     */
    private int channelType = 0;


    /**
     * Rows shown by the adapter, shared by all three loaders. Their success handlers clear it on a
     * refresh or append to it on later pages, then hand this same list to the adapter.
     */
    private List<SelectItemBean> listData = new ArrayList<>();

    /**
     * Trimmed search box text. When it is empty, no filter parameter is added to any request.
     */
    private String searchKeyword = "";

    private RefreshLayoutManager refreshManager;
    @BindView(R.id.et_search)
    EditText et_search;

    private VisitChannelBean dataBean;

    /**
     * Receipt that an item tap fills and passes to receipet. It is replaced by the "receipt"
     * argument whenever arguments exist.
     */
    private VisitChannelReceiptBean receiptBean = new VisitChannelReceiptBean();


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_visit_channel_search_layout;
    }

    @Override
    protected void initData() {
        // Starts the first load by refreshing the layout, which reaches onData through the
        // listener registered in initView.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void initView(View view) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            dataBean = (VisitChannelBean) arguments.getSerializable("visit_channel_info");
            receiptBean = (VisitChannelReceiptBean) arguments.getSerializable("receipt");
        }
        // Sets the title and channelType from the channel argument, and onData later reads
        // channelType to choose which request to send.
        showDetails();

        refreshManager = new RefreshLayoutManager(getContext(), refreshLayout);
        refreshManager.setOnLoadDataListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ListSelecteAdapter();
        recyclerView.setAdapter(adapter);

        // Single selection fits the single receipt that one tap fills.
        adapter.setSingle(true);

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }


            @Override
            public void afterTextChanged(Editable s) {
                // Every change, including clearing the box, triggers a refresh with the new
                // keyword, so each keystroke issues its own request.
                searchKeyword = s.toString().trim();
                refreshManager.onRefresh(refreshLayout);
            }
        });

        adapter.setOnItemListener(new OnItemListener() {
            @Override
            public void onClick(int position, Object t) {
                // The cast relies on the adapter passing the tapped SelectItemBean as t, whose id
                // and name came from the source row.
                SelectItemBean bean = (SelectItemBean) t;
                //名称
                receiptBean.addAcceptsChannelsName(bean.getName());
                //Id
                receiptBean.setInviterUserNo(bean.getId());

                // The receipt goes out POSTDELAYED ms after the tap. The handler is bound to the
                // looper of the calling thread.
                new Handler().postDelayed(new Runnable() {
                    // Each tap posts its own run, but all of them send the one shared receiptBean.
                    // A tap made before an earlier delay ends is therefore included in that
                    // earlier send too.
                    @Override
                    public void run() {
                        //访客接待
                        receipet(receiptBean);
                    }
                }, Contans.POSTDELAYED);
            }
        });
    }

    private void showDetails() {

        // Without channel info the title is left unchanged and channelType stays 0.
        if (dataBean == null) return;
        setTitle(dataBean.getName());
        //类型
        channelType = dataBean.getChannelsType();
    }

    @Override
    public void onData(int current, int size, final boolean isRefresh, final RefreshLayoutManager refreshLayoutManager) {
        // Any channelType other than 1, 2 or 3 matches no case, and no request is sent.
        switch (channelType) {
            case 1:
                //客户
                getCustomListData(current, size, isRefresh, refreshLayoutManager);
                break;
            case 2:
                //员工
                getStaffListData(current, size, isRefresh, refreshLayoutManager);
                break;
            case 3:
                //自定义用户
                getcustomizeListData(current, size, isRefresh, refreshLayoutManager);
                break;
        }
    }

    /**
     * 客户
     */
    public void getCustomListData(int current, int size, final boolean isRefresh, final RefreshLayoutManager refreshLayoutManager) {
        String url = "https://api.visitapp.example/app/customerInfo/list";
        Map<String, String> map = new HashMap<>();
        // Paging values go as strings: for example, current 2 and size 20 send "2" and "20".
        map.put("current", String.valueOf(current));
        map.put("size", String.valueOf(size));
        if (!TextUtils.isEmpty(searchKeyword)) {
            map.put("searchKeyword", searchKeyword);
        }
        HttpRequest.init(getContext()).post(url).setShowDialog(false)
                .setMap(map)
                .setClazz(CustomCenterBean.class)
                .excute(new HttpCallBack() {
                    @Override
                    public void success(Object data) {
                        CustomCenterBean bean = (CustomCenterBean) data;
                        if (bean == null) return;
                        // Passes the server's page count to the refresh manager before the rows
                        // are merged.
                        refreshLayoutManager.setLoadPage(bean.getPages());
                        if (isRefresh) {
                            // A refresh replaces the list, while a later page keeps the earlier
                            // rows and appends to them.
                            listData.clear();
                        }

                        List<CustomCenterBean.RowsBean> rows = bean.getRows();

                        if (rows != null && rows.size() > 0) {
                            for (CustomCenterBean.RowsBean row : rows) {
                                // Each customer row becomes an item whose id is the customer
                                // number, with the customer's name and mobile.
                                listData.add(
                                        new SelectItemBean(
                                                row.getCustomerNo(),
                                                row.getCustomerName(),
                                                row.getCustomerMobile())
                                );
                            }
                        }
                        // Runs after the merge, so the empty state reflects the whole list and not
                        // just this page.
                        refreshLayoutManager.setEmpty(adapter, listData);

                        adapter.setNewData(listData);
                    }

                    @Override
                    public void failed(int code, String msg) {
                        ToastUtil.showToast(msg);
                    }

                    @Override
                    public void after() {
                        // Stops the refresh indicator in the request's after callback.
                        refreshLayoutManager.finishRefresh();
                    }
                });


    }

    /**
     * 员工
     * 请求参数加workStatus=1的参数，请求员工接口获取状态为 1的员工
     */
    public void getStaffListData(int current, int size, final boolean isRefresh, final RefreshLayoutManager refreshLayoutManager) {
        String url = "https://api.visitapp.example/app/userinfo/list";
        //请求参数加workStatus=1的参数，请求员工接口获取状态为 1的员工
        Map<String, String> map = new HashMap<>();
        map.put("current", String.valueOf(current));
        map.put("size", String.valueOf(size));
        map.put("workStatus", "1");
        if (!TextUtils.isEmpty(searchKeyword)) {
            // The keyword is sent as mobile when DataUtils.isNumberic accepts it and as realName
            // otherwise, never as both.
            if (DataUtils.isNumberic(searchKeyword)) {
                map.put("mobile", searchKeyword);
            } else {
                map.put("realName", searchKeyword);
            }
        }
        HttpRequest.init(getContext()).post(url).setShowDialog(false)
                .setMap(map)
                .setClazz(UserListBean.class)
                .excute(new HttpCallBack() {
                    @Override
                    public void success(Object data) {
                        UserListBean bean = (UserListBean) data;
                        if (bean == null) return;
                        refreshLayoutManager.setLoadPage(bean.getPages());
                        if (isRefresh) {
                            listData.clear();
                        }

                        List<UserListBean.RowsBean> rows = bean.getRows();

                        if (rows != null && rows.size() > 0) {
                            for (UserListBean.RowsBean row : rows) {
                                // Staff rows supply the user number as the item id, plus the real
                                // name and mobile.
                                listData.add(
                                        new SelectItemBean(
                                                row.getUserNo(),
                                                row.getRealName(),
                                                row.getMobile())
                                );
                            }
                        }
                        refreshLayoutManager.setEmpty(adapter, listData);

                        adapter.setNewData(listData);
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


    /**
     * 自定义用户
     */
    public void getcustomizeListData(int current, int size, final boolean isRefresh, final RefreshLayoutManager refreshLayoutManager) {
        String url = "https://api.visitapp.example/app/tenantcustomuserinfo/list";
        Map<String, String> map = new HashMap<>();
        map.put("current", String.valueOf(current));
        map.put("size", String.valueOf(size));
        // As in the customer list, the keyword goes as a single searchKeyword field rather than
        // being split by type.
        if(!TextUtils.isEmpty(searchKeyword))
            map.put("searchKeyword", searchKeyword);

        HttpRequest.init(getContext()).post(url).setShowDialog(false)
                .setMap(map)
                .setClazz(CustomizeListBean.class)
                .excute(new HttpCallBack() {
                    @Override
                    public void success(Object data) {
                        CustomizeListBean bean = (CustomizeListBean) data;
                        if (bean == null) return;
                        refreshLayoutManager.setLoadPage(bean.getPages());
                        if (isRefresh) {
                            listData.clear();
                        }

                        List<CustomizeListBean.RowsBean> rows = bean.getRows();

                        if (rows != null && rows.size() > 0) {
                            for (CustomizeListBean.RowsBean row : rows) {
                                // Custom users supply their id field as the item id.
                                listData.add(
                                        new SelectItemBean(
                                                row.getId(),
                                                row.getRealName(),
                                                row.getMobile())
                                );
                            }
                        }
                        // Uses the same order as the other loaders: merge the rows, set the empty
                        // state, then update the adapter.
                        refreshLayoutManager.setEmpty(adapter, listData);

                        adapter.setNewData(listData);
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

}
