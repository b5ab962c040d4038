/*
 * Shows a customer's member summary: account balances, points and the gift list. initView reads
 * customerNo and sets up the gift list. initData then sends three independent requests, and each
 * fills only its own views when its response arrives. The requests can finish in any order. A
 * failed request only shows its error message as a toast and leaves the other sections alone.
 */
package com.dralefen.jxgj.activity.customcenter;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dralefen.jxgj.R;
import com.dralefen.jxgj.adapter.MemberGiftAdapter;
import com.dralefen.jxgj.base.BaseActivity;
import com.dralefen.jxgj.bean.AccountBalanceBean;
import com.dralefen.jxgj.bean.CustomerGiftBean;
import com.dralefen.jxgj.bean.IntegralBean;
import com.dralefen.jxgj.net.HttpCallBack;
import com.dralefen.jxgj.net.HttpRequest;
import com.dralefen.jxgj.utils.DensityUtils;
import com.dralefen.jxgj.utils.JsonUtils;
import com.dralefen.jxgj.utils.ToastUtil;
import com.dralefen.jxgj.weight.VerticalItemDecoration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MemberInfoActivityActivity extends BaseActivity  {

    /**
     * Read from the "customerNo" bundle key and sent by all three requests. It is null if no
     * bundle was passed.
     */
    private String customerNo;
    @BindView(R.id.recyclerview_gift)
    RecyclerView   recyclerview_gift;
    @BindView(R.id.tv_integral)
    TextView       tv_integral;
    @BindView(R.id.tv_current_balance)
    TextView       tv_current_balance;
    @BindView(R.id.tv_month_balance)
    TextView       tv_month_balance;
    @BindView(R.id.tv_give_balance)
    TextView       tv_give_balance;
    @BindView(R.id.tv_charge_total)
    TextView       tv_charge_total;
    @BindView(R.id.tv_consumption_total)
    TextView       tv_consumption_total;
    @BindView(R.id.tv_gift_price_total)
    TextView       tv_gift_price_total;
    private MemberGiftAdapter adapter;
    @Override
    protected void initView() {
        setHeaderTitle("会员信息");

        Bundle bundle = getBundle();
        if (bundle!=null){
            customerNo=bundle.getString("customerNo");
        }


        recyclerview_gift.setLayoutManager(new LinearLayoutManager(this));
        // Spaces the gift rows 14 dp apart, converted to pixels for the item decoration.
        recyclerview_gift.addItemDecoration(new VerticalItemDecoration(DensityUtils.dp2px(14.0F)));
        adapter= new MemberGiftAdapter();
        recyclerview_gift.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        getAccountData();
        getIntegralData();
        getGiftListData();
    }
    /**
     * Sends customerNo as a form post and, when a bean comes back, fills the balance views. The
     * current balance is shown bare, and the other four values are shown after a label. For
     * example, a monthly balance of 120 appears as "本月余额：120". A null bean leaves every view
     * unchanged.
     */
    public void getAccountData(){
        Map<String,String> map = new HashMap<>();
        map.put("customerNo",customerNo);
        HttpRequest.init(this)
                .post("https://api.dentalapp.example/app/financebalance/account")
                .setMap(map)
                .setClazz(AccountBalanceBean.class)
                .excute(new HttpCallBack() {
            @Override
            public void success(Object t) {
                AccountBalanceBean bean = (AccountBalanceBean)t;
                if (bean!=null){
                    tv_current_balance.setText(bean.getMoney());
                    tv_month_balance.setText("本月余额："+bean.getBalance());
                    tv_give_balance.setText("赠送余额："+bean.getSendBalance());
                    tv_charge_total.setText("累计充值："+bean.getTotalTopUpBalance());
                    tv_consumption_total.setText("累计消费："+bean.getTotalConsumeBalance());
                }
            }

            @Override
            public void failed(int code, String strMsg) {
                ToastUtil.showToast(strMsg);
            }
        });
    }
    public void getIntegralData(){
        Map<String,String> map = new HashMap<>();
        map.put("customerNo",customerNo);
        HttpRequest.init(this)
                .post("https://api.dentalapp.example/app/customerInfo/personalPoint")
                .setMap(map)
                .setClazz(IntegralBean.class)
                .excute(new HttpCallBack(){

                    @Override
                    public void success(Object t) {
                        IntegralBean bean = (IntegralBean)t;
                        showIntegral(bean);
                    }

                    @Override
                    public void failed(int code, String strMsg) {
                        ToastUtil.showToast(strMsg);
                    }
                });
    }

    /**
     * Shows the points value, and leaves tv_integral as it was when the response is null.
     */
    public void showIntegral(IntegralBean bean){
        if (bean==null){
            return;
        }
        tv_integral.setText(bean.getPoint());
    }
    /**
     * Asks for the first page of up to 100 gifts, newest first by gmt_create. Gifts beyond 100 are
     * not fetched or shown.
     */
    public void getGiftListData(){
        Map<String,Object> map = new HashMap<>();
        map.put("customerNo",customerNo);
        map.put("size","100");
        map.put("current","1");
        Map<String,Object> orderMap = new HashMap<>();
        orderMap.put("orderDesc",true);
        orderMap.put("orderField","gmt_create");
        map.putAll(JsonUtils.orderFields(orderMap));
        HttpRequest.init(this)
                .postJson("https://api.dentalapp.example/app/customerGift/appPersonalList", map)
                .setClazz(CustomerGiftBean.class)
                .excute(new HttpCallBack() {
                    @Override
                    public void success(Object t) {
                        CustomerGiftBean bean = (CustomerGiftBean) t;
                        List<CustomerGiftBean.RowsBean> rows = bean.getRows();
                        // The total value is read from the first row's priceCount. An empty or
                        // null row list leaves the total text unchanged, but the adapter is still
                        // given the rows.
                        if (rows!=null&&rows.size()>0){
                            tv_gift_price_total.setText("总价值："+rows.get(0).getPriceCount());
                        }
                        adapter.setNewData(rows);
                    }

                    @Override
                    public void failed(int code, String strMsg) {
                        ToastUtil.showToast(strMsg);
                    }
                });
    }

    @Override
    protected boolean isShowBacking() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_info_activity;
    }
}
