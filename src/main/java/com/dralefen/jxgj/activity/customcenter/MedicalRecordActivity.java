/*
 * Lists a customer's visit records in a paged pull-to-refresh list. initView reads customerNo and
 * connects a RefreshLayoutManager to the SmartRefreshLayout, with this activity as its data
 * loader. initData starts a refresh, and the manager then calls onData with the page to fetch.
 * onData posts a JSON query sorted by gmt_create, newest first. On success it replaces or extends
 * listData and hands it to the adapter. listData is the one list that builds up across pages.
 */
package com.dralefen.jxgj.activity.customcenter;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dralefen.jxgj.R;
import com.dralefen.jxgj.adapter.MedicalRecordParentAdapter;
import com.dralefen.jxgj.base.BaseActivity;
import com.dralefen.jxgj.bean.MedicalRecordBean;
import com.dralefen.jxgj.bean.MedicalRecordParentBean;
import com.dralefen.jxgj.manager.RefreshLayoutManager;
import com.dralefen.jxgj.net.HttpCallBack;
import com.dralefen.jxgj.net.HttpRequest;
import com.dralefen.jxgj.utils.JsonUtils;
import com.dralefen.jxgj.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MedicalRecordActivity extends BaseActivity implements RefreshLayoutManager.OnLoadDataListener{


    @BindView(R.id.recyclerview)
    RecyclerView   recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Accumulates rows across pages. It is cleared only on a refresh, so load-more calls append to
     * it.
     */
    private List<MedicalRecordParentBean> listData = new ArrayList<>();
    private RefreshLayoutManager rlManager;
    private MedicalRecordParentAdapter adapter;
    private String customerNo;
    @Override
    protected void initView() {
        setHeaderTitle("就诊记录");
        Bundle bundle = getBundle();
        if (bundle!=null){
            customerNo=bundle.getString("customerNo");
        }
        rlManager = new RefreshLayoutManager(this, refreshLayout);
        rlManager.setOnLoadDataListener(this);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter= new MedicalRecordParentAdapter();
        recyclerview.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // Triggers the refresh from code, so the first page is fetched through onData just as a
        // pull would fetch it.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onData(int page, int pageSize, boolean isFresh, RefreshLayoutManager refreshLayoutManager) {
        Map<String,Object> map = new HashMap<>();
        // Page number and page size go out as strings. customerNo is null if the screen was opened
        // without a bundle.
        map.put("current",String.valueOf(page));
        map.put("size",String.valueOf(pageSize));
        map.put("customerNo",customerNo);
        Map<String,Object> orderMap = new HashMap<>();
        orderMap.put("orderDesc",true);
        orderMap.put("orderField","gmt_create");
        // The keys that orderFields returns for the sort settings are merged into the same
        // top-level request map.
        map.putAll(JsonUtils.orderFields(orderMap));
        HttpRequest.init(this)
                .postJson("https://api.dentalapp.example/app/customerDrive/appList", map)
                .setShowDialog(false)
                .setClazz(MedicalRecordBean.class)
                .excute(new HttpCallBack(){
                    @Override
                    public void success(Object t) {
                        MedicalRecordBean bean = (MedicalRecordBean)t;
                        // A null response returns before any list change, so listData and the
                        // adapter keep their previous rows.
                        if (bean==null){
                            return;
                        }
                        // Passes the response's page count to the manager, which decides from it
                        // whether more pages can be loaded.
                        refreshLayoutManager.setLoadPage(bean.getPages());
                        // A refresh drops the old rows and a load-more keeps them. For example,
                        // page 1 with 10 rows followed by page 2 with 10 rows leaves 20 rows.
                        if (isFresh) {
                            listData.clear();
                        }
                        listData.addAll(bean.getRows());
                        refreshLayoutManager.setEmpty(adapter,listData);
                        adapter.setNewData(listData);
                    }

                    @Override
                    public void failed(int code, String strMsg) {
                        ToastUtil.showToast(strMsg);
                    }

                    @Override
                    public void after() {
                        refreshLayoutManager.finishRefresh();
                    }
                });
    }

    @Override
    protected boolean isShowBacking() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_medical_record;
    }
}
