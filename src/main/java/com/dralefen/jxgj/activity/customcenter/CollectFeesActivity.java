/*
 * Shows one order's fee summary and the list of projects in that order. initView reads id,
 * customerNo and orderNo from the launch bundle and sets up a list that does not scroll itself.
 * initData relies on those fields being set. It fires two independent POST requests. The order
 * detail goes to showDetails, which fills the text views. The project list replaces the adapter's
 * rows. The two responses may arrive in either order, and each failure only shows a toast.
 */
package com.dralefen.jxgj.activity.customcenter;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dralefen.jxgj.R;
import com.dralefen.jxgj.adapter.CollectFeesAdapter;
import com.dralefen.jxgj.base.BaseActivity;
import com.dralefen.jxgj.bean.CollectFeesDetailsBean;
import com.dralefen.jxgj.bean.OrderProjectListBean;
import com.dralefen.jxgj.net.HttpCallBack;
import com.dralefen.jxgj.net.HttpRequest;
import com.dralefen.jxgj.utils.DataUtils;
import com.dralefen.jxgj.utils.ToastUtil;
import com.dralefen.jxgj.weight.ScrollerLinearLayoutManager;

import java.util.HashMap;
import java.util.Map;

public class CollectFeesActivity extends BaseActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_y_pay)
    TextView tv_y_pay;
    @BindView(R.id.tv_w_pay)
    TextView tv_w_pay;
    @BindView(R.id.tv_gt_time)
    TextView tv_gt_time;
    @BindView(R.id.tv_jz_time)
    TextView tv_jz_time;
    @BindView(R.id.tv_consultant_name)
    TextView tv_consultant_name;
    @BindView(R.id.tv_visit_status)
    TextView tv_visit_status;
    @BindView(R.id.tv_marks)
    TextView tv_marks;
    @BindView(R.id.tv_all_money)
    TextView tv_all_money;
    @BindView(R.id.tv_order_dz)
    TextView tv_order_dz;
    @BindView(R.id.tv_yf_money)
    TextView tv_yf_money;


    /**
     * Holds the project rows and is filled by the second request in initData.
     */
    private CollectFeesAdapter adapter;
    /**
     * Order id sent in both requests; stays null when no bundle was passed.
     */
    private String id;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_collect_fees;
    }

    @Override
    protected boolean isShowBacking() {
        return true;
    }

    /**
     * These empty defaults last only when there is no bundle; Bundle.getString returns null for a
     * missing key, so an existing bundle without the key leaves null here.
     */
    private String customerNo ="";
    private String orderNo =  "";

    @Override
    protected void initView() {
        setHeaderTitle("收费信息");
        Bundle bundle = getBundle();
        if (bundle != null) {
            id = bundle.getString("id");
            customerNo = bundle.getString("customerNo");
            orderNo = bundle.getString("orderNo");
        }
        adapter = new CollectFeesAdapter();
        ScrollerLinearLayoutManager linearLayoutManager = new ScrollerLinearLayoutManager(this);
        // Scrolling is switched off on this layout manager, so the list does not scroll on its
        // own.
        linearLayoutManager.setScrollEnabled(false);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setAdapter(adapter);
    }

    /**
     * A null response returns early and leaves every view as it was.
     */
    public void showDetails(CollectFeesDetailsBean bean) {
        if (bean == null) {
            return;
        }
        // Status codes 1 to 4 each map to a label; any other code leaves the status text empty.
        String orderStatus = "";
        switch (bean.getOrderStatus()) {
            case 1:
                orderStatus ="欠费";
                break;
            case 2:
                 orderStatus ="已结清";
                break;
            case 3:
                 orderStatus ="退费";
                break;
            case 4:
                orderStatus ="作废";
                break;
        }
        tv_status.setText(orderStatus);
        tv_y_pay.setText(DataUtils.formatPrice(bean.getPaidMoney()));
        tv_w_pay.setText(DataUtils.formatPrice(bean.getArrearageMoney()));
        tv_gt_time.setText(bean.getGmtCreate());
        tv_jz_time.setText(bean.getAcceptsTime());
        tv_consultant_name.setText(bean.getConsultUserName());
        // Only the value 1 shows the first-visit label; any other value, including 0, shows the
        // return-visit label.
        tv_visit_status.setText(bean.getIsFirstVisit() == 1 ? "初诊" : "复诊");
        tv_marks.setText(bean.getRemark());
        tv_all_money.setText(DataUtils.formatPrice(bean.getSumReceivableMoney()));
        tv_yf_money.setText(DataUtils.formatPrice(bean.getReceivableMoney()));
        // The discount is scaled by 100 before formatting, and a percent sign is appended: 0.85
        // becomes formatPrice(85.0) followed by "%".
        tv_order_dz.setText(DataUtils.formatPrice(bean.getDiscount()*100)+"%");
    }

    @Override
    protected void initData() {
        //这里是订单信息，需要拿到id，去加载数据
        Map<String, String> map = new HashMap<String, String>();
        // Sent as-is, even when null.
        map.put("id", id);
        HttpRequest.init(CollectFeesActivity.this).post("https://api.clinic.example/app/order/detail")
                .setMap(map)
                .setClazz(CollectFeesDetailsBean.class)
                .excute(new HttpCallBack() {
                    @Override
                    public void success(Object object) {
                        // The cast holds because setClazz told the request which bean type to
                        // parse into.
                        CollectFeesDetailsBean bean = (CollectFeesDetailsBean) object;
                        showDetails(bean);
                    }

                    @Override
                    public void failed(int code, String error) {
                        ToastUtil.showToast(error);
                    }
                });

        Map<String, String> dataMap = new HashMap<String, String>();
        dataMap.put("id", id);
        // Only page 1 with size 100 is requested, so at most 100 projects appear and no further
        // pages are loaded.
        dataMap.put("current", "1");
        dataMap.put("size", "100");
        dataMap.put("customerNo", customerNo);
        dataMap.put("orderNo", orderNo);
        HttpRequest.init(CollectFeesActivity.this).post("https://api.clinic.example/app/orderProject/list")
                .setMap(dataMap)
                .setClazz(OrderProjectListBean.class)
                .excute(new HttpCallBack() {
                    @Override
                    public void success(Object object) {
                        OrderProjectListBean bean = (OrderProjectListBean) object;
                        // Replaces the adapter's rows outright rather than appending.
                        adapter.setNewData(bean.getRows());
                    }

                    @Override
                    public void failed(int code, String error) {
                        ToastUtil.showToast(error);
                    }
                });
    }
}
