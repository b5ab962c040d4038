/*
 * Shows one customer's detailed profile and their kinship contacts. initView reads customerNo from
 * the launch bundle and attaches an adapter to the kinship list. initData then sends two separate
 * POST requests keyed by that customerNo: one for the profile and one for the first 100 contacts.
 * Their success callbacks hand the parsed beans to showData and showKinShip, which fill the bound
 * TextViews and the adapter. Both requests read customerNo, so it must be set before initData
 * runs.
 */
package com.dralefen.jxgj.activity.customcenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dralefen.jxgj.R;
import com.dralefen.jxgj.adapter.CustomerKindShipAdapter;
import com.dralefen.jxgj.base.BaseActivity;
import com.dralefen.jxgj.bean.CustomerMoreDetailsBean;
import com.dralefen.jxgj.bean.KinShipBean;
import com.dralefen.jxgj.listener.WorkListener;
import com.dralefen.jxgj.manager.SelectManager;
import com.dralefen.jxgj.net.HttpCallBack;
import com.dralefen.jxgj.net.HttpRequest;
import com.dralefen.jxgj.utils.DataUtils;
import com.dralefen.jxgj.utils.DensityUtils;
import com.dralefen.jxgj.utils.ToastUtil;
import com.dralefen.jxgj.weight.ScrollerLinearLayoutManager;
import com.dralefen.jxgj.weight.VerticalItemDecoration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomerMoreDetailsActivity extends BaseActivity {
    @BindView(R.id.recyclerview_kinship)
    RecyclerView recyclerview_kinship;

    /**
     * Created in initView and later refilled by showKinShip, so it must exist before the contact
     * response is handled.
     */
    private CustomerKindShipAdapter cksAdapter;

    @BindView(R.id.tv_custom_name)
    TextView tv_custom_name;
    @BindView(R.id.tv_custom_position)
    TextView tv_custom_position;
    @BindView(R.id.tv_custom_filenum)
    TextView tv_custom_filenum;
    @BindView(R.id.tv_tenant_name)
    TextView tv_tenant_name;
    @BindView(R.id.tv_customer_service)
    TextView tv_customer_service;
    @BindView(R.id.tv_consultant)
    TextView tv_consultant;
    @BindView(R.id.tv_doctor)
    TextView tv_doctor;
    @BindView(R.id.tv_zz_doctor)
    TextView tv_zz_doctor;

    @BindView(R.id.tv_accepts_channel)
    TextView tv_accepts_channel;
    @BindView(R.id.tv_previous_history)
    TextView tv_previous_history;
    @BindView(R.id.tv_inviter_user)
    TextView tv_inviter_user;
    @BindView(R.id.tv_address_city)
    TextView tv_address_city;
    @BindView(R.id.tv_address_info)
    TextView tv_address_info;

    @BindView(R.id.tv_allergy_history)
    TextView tv_allergy_history;
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @BindView(R.id.tv_work_unit)
    TextView tv_work_unit;

    /**
     * Stays null if the activity was started without a bundle or without this key, and is then put
     * into both request maps as null.
     */
    private String customerNo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer_more_details;
    }

    @Override
    protected void initView() {
        setHeaderTitle("详细信息");

        Bundle bundle = getBundle();
        if (bundle != null) {
            customerNo = bundle.getString("customerNo");
        }

        // Scrolling is switched off on this layout manager before it is attached to the contact
        // list.
        ScrollerLinearLayoutManager mLl = new ScrollerLinearLayoutManager(this);
        mLl.setScrollEnabled(false);
        recyclerview_kinship.setLayoutManager(mLl);
        // The 14dp gap between contact rows is converted to pixels for the current screen density.
        VerticalItemDecoration kinship = new VerticalItemDecoration(DensityUtils.dp2px(14.0F));
        recyclerview_kinship.addItemDecoration(kinship);
        cksAdapter = new CustomerKindShipAdapter();
        recyclerview_kinship.setAdapter(cksAdapter);
    }

    @Override
    protected boolean isShowBacking() {
        return true;
    }

    @Override
    protected void initData() {
        // The two requests do not depend on each other's results, and their handlers update
        // separate views.
        getData();
        getKinShipData();
    }

    /**
     * A null bean returns early, so every field keeps whatever text the layout gave it.
     */
    private void showData(CustomerMoreDetailsBean data) {
        if (data == null) {
            return;
        }

        // Name, file number and tenant have no "无" fallback, so a null or empty value leaves those
        // fields blank.
        tv_custom_name.setText(data.getCustomerName());
        tv_custom_position.setText(TextUtils.isEmpty(data.getPosition()) ? "无" : data.getPosition());
        tv_custom_filenum.setText(data.getCustomerNo());
        tv_tenant_name.setText(data.getTenantName());

        List<CustomerMoreDetailsBean.CustomerUserInfoVOListBean> customerUserInfoVOList = data.getCustomerUserInfoVOList();

        // Staff are sorted by position type and first-visit flag: type 1 goes to customer service,
        // type 2 to doctors, type 3 to consultants. Types 1 and 3 count only when the flag is 1,
        // while type 2 with any other flag goes to zzDoctors. For example, [type 2 flag 1 "A",
        // type 2 flag 0 "B", type 1 flag 0 "C"] gives doctors "A" and zzDoctors "B", and "C" is
        // dropped.
        String customerServices = "", doctors = "", consultants = "", zzDoctors = "";
        if (customerUserInfoVOList != null && customerUserInfoVOList.size() > 0) {
            for (CustomerMoreDetailsBean.CustomerUserInfoVOListBean bean : customerUserInfoVOList) {
                if (bean.getUserPositionType() == 1 && bean.getIsFirstVisit() == 1) {
                    // Each name is appended after whatever DataUtils.addSplitStr returns for the
                    // text built so far in that group.
                    customerServices += DataUtils.addSplitStr(customerServices) + bean.getUserRealName();
                } else if (bean.getUserPositionType() == 2) {
                    if (bean.getIsFirstVisit() == 1) {
                        doctors += DataUtils.addSplitStr(doctors) + bean.getUserRealName();
                    } else {
                        zzDoctors += DataUtils.addSplitStr(zzDoctors) + bean.getUserRealName();
                    }
                } else if (bean.getUserPositionType() == 3 && bean.getIsFirstVisit() == 1) {
                    consultants += DataUtils.addSplitStr(consultants) + bean.getUserRealName();
                }
            }
        }
        // An empty group, meaning no staff matched or the list was null or empty, shows "无".
        tv_customer_service.setText(TextUtils.isEmpty(customerServices) ? "无" : customerServices);
        tv_consultant.setText(TextUtils.isEmpty(consultants) ? "无" : consultants);
        tv_doctor.setText(TextUtils.isEmpty(doctors) ? "无" : doctors);
        tv_zz_doctor.setText(TextUtils.isEmpty(zzDoctors) ? "无" : zzDoctors);
        tv_work_unit.setText(TextUtils.isEmpty(data.getWorkUnit()) ? "无" : data.getWorkUnit());

        tv_accepts_channel.setText(TextUtils.isEmpty(data.getAcceptsChannelsName()) ? "无" : data.getAcceptsChannelsName());
        tv_previous_history.setText(TextUtils.isEmpty(data.getPreviousHistoryName()) ? "无" : data.getPreviousHistoryName());
        tv_inviter_user.setText(TextUtils.isEmpty(data.getInviterUser()) ? "无" : data.getInviterUser());

        tv_allergy_history.setText(TextUtils.isEmpty(data.getAllergyHistoryName()) ? "无" : data.getAllergyHistoryName());


        // The city text comes from SelectManager using the county code. Only onSuccess is handled,
        // so if it never succeeds the city field keeps its layout text.
        SelectManager.getInstance().getAddressData(CustomerMoreDetailsActivity.this, data.getCountyCode(), new WorkListener() {
            @Override
            public void onSuccess(Object obj) {
                tv_address_city.setText((String) obj);
            }
        });

        // Unlike the other fields, a missing street address hides the view entirely instead of
        // showing "无".
        if (!TextUtils.isEmpty(data.getAddress())) {
            tv_address_info.setText(data.getAddress());
        } else {
            tv_address_info.setVisibility(View.GONE);
        }

        tv_remark.setText(TextUtils.isEmpty(data.getRemark()) ? "无" : data.getRemark());
    }

    /**
     * 获取联系人
     */
    public void getKinShipData() {
        // The request asks for page 1 with 100 rows and statusId 1. The numbers are concatenated
        // into strings because the map holds only strings. Contacts beyond the first 100 are never
        // requested.
        Map<String, String> map = new HashMap<>();
        map.put("customerNo", customerNo);
        map.put("size", 100 + "");
        map.put("current", 1 + "");
        map.put("statusId", 1 + "");

        HttpRequest.init(this).post("https://api.service.example/app/customerRelation/appSelfList").setMap(map).setClazz(KinShipBean.class).excute(new HttpCallBack() {
            @Override
            public void success(Object data) {
                // setClazz(KinShipBean.class) makes the response arrive as that type, which is why
                // this cast is used.
                KinShipBean kinShipBean = (KinShipBean) data;
                showKinShip(kinShipBean);
            }

            @Override
            public void failed(int code, String errorMessage) {
                // On failure only a toast is shown, and the contact list keeps its previous rows.
                ToastUtil.showToast(errorMessage);
            }
        });
    }

    public void showKinShip(KinShipBean kinShipBean) {
        // A null bean leaves the adapter unchanged. A bean with null rows still passes null to
        // setNewData.
        if (kinShipBean == null) {
            return;
        }
        List<KinShipBean.RowsBean> rows = kinShipBean.getRows();

        cksAdapter.setNewData(rows);
    }

    public void getData() {
        Map<String, String> map = new HashMap<>();
        // The detail request carries only the customer number.
        map.put("customerNo", customerNo);

        HttpRequest.init(this).post("https://api.service.example/app/customerInfo/detail").setMap(map).setClazz(CustomerMoreDetailsBean.class).excute(new HttpCallBack() {
            @Override
            public void success(Object data) {
                CustomerMoreDetailsBean bean = (CustomerMoreDetailsBean) data;
                showData(bean);
            }

            @Override
            public void failed(int code, String errorMessage) {
                ToastUtil.showToast(errorMessage);
            }
        });
    }
}
