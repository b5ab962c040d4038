/*
 * Shows a customer's potential project categories as a selectable list and passes the current
 * selection back through the base fragment. initView reads the customer number and any
 * already-selected ids from the arguments and seeds the adapter with them. initData fetches the
 * customer's list once. Each item click gathers the adapter's selected ids, plus the names and
 * rows of loaded items that match those ids, into one map for noCloseReceipet.
 */
package com.dralefen.jxgj.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dralefen.jxgj.R;
import com.dralefen.jxgj.adapter.LatentProjectAdapter;
import com.dralefen.jxgj.bean.LatentProjectBean;
import com.dralefen.jxgj.listener.OnItemListener;
import com.dralefen.jxgj.net.HttpCallBack;
import com.dralefen.jxgj.net.HttpRequest;
import com.dralefen.jxgj.utils.JsonUtils;
import com.dralefen.jxgj.utils.LayoutInflaterUtils;
import com.dralefen.jxgj.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 潜在项目
 */
public class LatentProjectFragment extends BaseMutistageFragment {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    private LatentProjectAdapter adapter;
    /**
     * Taken from the "user_no" argument and sent as customerNo in the list request. It stays null
     * if no arguments were given.
     */
    private String customerNo;


    //潜在项目的 数据 拿过来显示选择状态
    private ArrayList<String> latentSelectedIds = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_latent_project;
    }

    @Override
    protected void initView(View view) {
        setTitle("潜在项目");

        Bundle bundle = getArguments();
        if (bundle != null) {
            customerNo = bundle.getString("user_no");
            //潜在项目的 数据 拿过来显示选择状态
            latentSelectedIds = bundle.getStringArrayList("latent_ids");
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new LatentProjectAdapter();
        adapter.setSelectedID(latentSelectedIds);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemListener(new OnItemListener() {
            @Override
            public void onClick(int position, Object object) {
                // Runs after the adapter has updated its selection, and packs the full current
                // selection each time rather than just the clicked item.
                List<LatentProjectBean.RowsBean> dataList = adapter.getData();
                List<String> ids = adapter.getSelectedID();
                List<String> names = new ArrayList<>();
                List<LatentProjectBean.RowsBean> selecteds = new ArrayList<>();
                if (dataList != null && dataList.size() > 0) {
                    for (LatentProjectBean.RowsBean bean : dataList) {
                        // Names and rows follow the adapter's data order, not the order of ids. An
                        // id with no loaded row is still in ids but adds no name or row. For
                        // example, ids [a, b, x] with loaded rows b then a give names [b, a] and
                        // only two rows.
                        if (ids.contains(bean.getId())) {
                            names.add(bean.getProjectCategoryName());
                            selecteds.add(bean);
                        }
                    }
                }
                Map<String, Object> map = new HashMap<>();
                map.put("ids", ids);
                map.put("names", names);
                map.put("rows", selecteds);
                // The map carries three keys: "ids" holds the adapter's own selection list, and
                // "names" and "rows" hold the matches.
                noCloseReceipet(map);
            }
        });

    }

    @Override
    protected void initData() {
        getData();
    }

    public void getData() {
        Map<String, Object> map = new HashMap();
        // Only the first page, with at most 100 rows, is requested; there is no paging, so any
        // further rows are never loaded.
        map.put("current", "1");
        map.put("size", "100");
        map.put("customerNo", customerNo);
        Map<String, Object> orderMap = new HashMap<>();
        orderMap.put("orderDesc", true);
        orderMap.put("orderField", "gmt_create");
        // JsonUtils.orderFields turns the sort settings into request entries that are merged into
        // the same map. Here that means descending by gmt_create.
        map.putAll(JsonUtils.orderFields(orderMap));
        HttpRequest.init(getContext())
                //客户潜在项目
                .postJson("https://api.clinic.example/app/treatmentLatentProjectCategory/customer/list", map)
                .setClazz(LatentProjectBean.class)
                .excute(new HttpCallBack() {
                    @Override
                    public void success(Object object) {
                        LatentProjectBean bean = (LatentProjectBean) object;
                        // The empty view is set only for a null or empty result, and setNewData
                        // still runs with whatever rows came back.
                        if (bean.getRows() == null || bean.getRows().size() <= 0) {
                            adapter.setEmptyView(LayoutInflaterUtils.emptyView(getContext()));
                        }
                        adapter.setNewData(bean.getRows());
                    }

                    @Override
                    public void failed(int code, String message) {
                        ToastUtil.showToast(message);
                    }
                });
    }
}
