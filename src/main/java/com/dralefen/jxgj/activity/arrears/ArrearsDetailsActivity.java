/*
 * Shows the details of one arrears record. initView reads the record passed in the bundle under
 * "arrears_data". If a record arrived, initData fills the customer header and builds a list of
 * label/value rows, which it hands to the base class's setContentData.
 */
package com.dralefen.jxgj.activity.arrears;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.dralefen.jxgj.activity.DetailsBaseActivity;
import com.dralefen.jxgj.bean.ArrearsBean;
import com.dralefen.jxgj.bean.DetailsListBean;

import java.util.ArrayList;
import java.util.List;

public class ArrearsDetailsActivity extends DetailsBaseActivity {
    private ArrearsBean.RowsBean dataBean;

    @Override
    protected void setStatusBar() {
        ImmersionBar.with(this).statusBarDarkFont(false,0.2f).init();
    }

    @Override
    protected void initView() {
        super.initView();

        setHeaderTitle("欠费详情");

        Bundle bundle = getBundle();
        if (bundle != null) {
            // The cast means the caller must put a serializable ArrearsBean.RowsBean under this
            // key, or this line throws ClassCastException.
            dataBean = (ArrearsBean.RowsBean) bundle.getSerializable("arrears_data");
        }
    }

    @Override
    protected void initData() {
        // With no bundle or no record under the key, the screen keeps only its title and shows no
        // content.
        if (dataBean == null) {
            return;
        }
        setCustomInfo(dataBean.getCustomerNo(),dataBean.getCustomerName(),dataBean.getSex());
        List<DetailsListBean> list = new ArrayList<>();
        list.add(new DetailsListBean("手机号：",dataBean.getCustomerMobile()));
        // Concatenating with "" turns the amount into text as it is, with no price formatting.
        list.add(new DetailsListBean("应付金额：",dataBean.getReceivableMoneyCount()+""));
        list.add(new DetailsListBean("实付金额：",dataBean.getPaidMoneyCount()+""));
        // The arrears period is a day count with a day suffix appended.
        list.add(new DetailsListBean("欠费周期：",dataBean.getArrearageDay()+"天"));
        list.add(new DetailsListBean("初诊医生：",dataBean.getDoctorUserName()));
        list.add(new DetailsListBean("咨询师：",dataBean.getConsultUserName()));
        list.add(new DetailsListBean("最后支付时间：",dataBean.getMaxPayTime()));
        list.add(new DetailsListBean("备注：",dataBean.getRemark()));

        setContentData(list);
    }
}
