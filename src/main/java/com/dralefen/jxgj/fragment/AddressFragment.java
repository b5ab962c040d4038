/*
 * Shows one level of a province, city and county picker. It posts parentId to the region list
 * endpoint and shows the returned region names in a single-select list. A click records the
 * clicked region's code and merged name in the receipt. Below level 3 the click opens a new
 * AddressFragment one level down, carrying the clicked id and the receipt. At level 3 or above it
 * returns the receipt through receipet. Either action runs Contans.POSTDELAYED ms after the click.
 */
package com.dralefen.jxgj.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dralefen.jxgj.R;
import com.dralefen.jxgj.adapter.ListSelecteAdapter;
import com.dralefen.jxgj.bean.AddressBean;
import com.dralefen.jxgj.bean.AddressReceiptBean;
import com.dralefen.jxgj.bean.SelectItemBean;
import com.dralefen.jxgj.config.Contans;
import com.dralefen.jxgj.listener.OnItemListener;
import com.dralefen.jxgj.net.HttpCallBack;
import com.dralefen.jxgj.net.HttpRequest;
import com.dralefen.jxgj.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddressFragment extends BaseMutistageFragment {


    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    private ListSelecteAdapter adapter;
    /**
     * Used when the fragment has no arguments; if arguments exist but lack "parentId",
     * Bundle.getString gives null instead.
     */
    private String parentId="1";
    /**
     * Holds the last server response. Its indexes line up with the adapter rows because getData
     * builds the rows from it in the same order.
     */
    private List<AddressBean> beanList = new ArrayList<>();
    /**
     * Collects codes across levels; a deeper level replaces it with the receipt passed down from
     * the level above.
     */
    private AddressReceiptBean receiptBean=new AddressReceiptBean();
    @Override
    protected void initView(View view) {
        setTitle("省市县");
        Bundle bundle = getArguments();
        if (bundle!=null){
            parentId = bundle.getString("parentId");
            receiptBean = (AddressReceiptBean) bundle.getSerializable("receipt");
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ListSelecteAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setSingle(true);
        adapter.setOnItemListener(new OnItemListener() {
            @Override
            public void onClick(int pos, Object o) {
                // Ignores clicks on rows that have no matching entry in beanList.
                if (pos>=beanList.size()){
                    return;
                }
                AddressBean addressBean = beanList.get(pos);
                // The clicked bean's getProvinceCode value goes into the receipt field for its
                // level: 1 sets the province, 2 the city, 3 the county.
                if (addressBean.getLevel() == 1){//省
                    receiptBean.setProvinceCode(addressBean.getProvinceCode());
                }else if (addressBean.getLevel()==2){
                    receiptBean.setCityCode(addressBean.getProvinceCode());
                }else if (addressBean.getLevel()==3){
                    receiptBean.setCountyCode(addressBean.getProvinceCode());
                }
                // Overwritten on every level, so after the third pick the receipt holds the last
                // level's merged name.
                receiptBean.setMergerName(addressBean.getMergerName());

                // The adapter passes the clicked SelectItemBean, whose id is the region id that
                // becomes the next level's parentId.
                SelectItemBean itemBean = (SelectItemBean) o;
                // Navigation or return runs POSTDELAYED ms after the click rather than at once.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // For example, a level 1 click opens a level listing that province's
                        // children, while a level 3 click ends the chain with receipet, which
                        // passes true to the listener.
                        if (addressBean.getLevel()<3){
                            AddressFragment fragment = new AddressFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("parentId",itemBean.getId());
                            bundle.putSerializable("receipt",receiptBean);
                            fragment.setArguments(bundle);
                            nextFragment(fragment);
                        }else{
                            receipet(receiptBean);
                        }
                    }
                }, Contans.POSTDELAYED);
            }
        });
    }

    @Override
    protected void initData() {
        getData();
    }


    /**
     * Requests the children of parentId, parsed as AddressBean, and rebuilds the adapter rows from
     * them.
     */
    public void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("parentId",parentId);
        HttpRequest.init(getContext()).post("https://api.app-backend.example/app/region/list")
                .setMap(map)
                .setClazz(AddressBean.class)
                .excute(new HttpCallBack() {
                    @Override
                    public void success(Object data) {
                        beanList = (List<AddressBean>) data;
                        List<SelectItemBean> list = new ArrayList<>();
                        // A null or empty response yields an empty row list, which clears the
                        // adapter.
                        if (beanList!=null&&beanList.size()>0){
                            for (AddressBean bean:beanList){
                                list.add(new SelectItemBean(bean.getId(),bean.getRegionName()));
                            }
                        }
                        adapter.setNewData(list);
                    }
                    @Override
                    public void failed(int code, String msg) {
                        // On failure only the message is shown; the current rows stay.
                        ToastUtil.showToast(msg);
                    }
                });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_address_layout;
    }
}
