/*
 * Shows the saved record files of one kind for one customer. initView reads the name, customer
 * number, record type and drive number from the "bundle" extra and titles the header with the name
 * and the kind. It then hosts a PhotoRecordFragment in R.id.frame, giving it the same number,
 * drive number and type plus a from-type flag. The right-hand "新增" button passes the number, type
 * and drive number on to CheckPhotosAddActivity.
 */
package com.dralefen.jxgj.activity.receivepatient;

import android.os.Bundle;

import com.dralefen.jxgj.R;
import com.dralefen.jxgj.base.BaseActivity;
import com.dralefen.jxgj.config.Contans;
import com.dralefen.jxgj.fragment.PhotoRecordFragment;
import com.dralefen.jxgj.utils.UIHelper;

/**
 * 检查设计单 + X射线 +口内/外照 + 知情同意书 展示列表
 */
public class CheckPhotosActivity extends BaseActivity {

    /**
     * Used only to build the header title; when no bundle arrives it stays null and string
     * concatenation shows "null" before the suffix.
     */
    private String customerName;
    private String customerNo;
    /**
     * The default RECORD_CHECKPHOTO holds only when no bundle arrives. If the bundle lacks
     * "record_type", getInt yields 0 and none of the title branches below match.
     */
    private int recordType = Contans.RECORD_CHECKPHOTO;
    private String driveNo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_photos;
    }

    @Override
    protected void initView() {
        setRightText("新增");
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            customerName = bundle.getString("name");
            customerNo = bundle.getString("customer_no");
            recordType = bundle.getInt("record_type");
            driveNo = bundle.getString("drive_no");
        }
        // Codes RECORD_CHECKPHOTO to INFORMED_CONSENT pick the record kind. The add and edit
        // screens use the same codes to choose titles and endpoints.
        if (recordType == Contans.RECORD_CHECKPHOTO) {
            setHeaderTitle(customerName + "的检查设计单");
        } else if (recordType == Contans.RECORD_XRAY) {
            setHeaderTitle(customerName + "的X射线");
        } else if (recordType == Contans.RECORD_ORAL_CAVITY) {
            setHeaderTitle(customerName + "的口内/外照");
        } else if (recordType == Contans.INFORMED_CONSENT) {
            setHeaderTitle(customerName + "的知情同意书");
        }

        // The fragment loads and shows the list itself; this screen only supplies the customer,
        // drive and type it should query.
        PhotoRecordFragment photoRecordFragment = new PhotoRecordFragment();
        Bundle fragmentArgs = new Bundle();
        fragmentArgs.putString("customer_no", customerNo);
        fragmentArgs.putString("drive_no", driveNo);
        fragmentArgs.putInt("record_type", recordType);
        // PHOTO_RECORD_FROM_TYPE_OTHER marks this host to the fragment, apart from the customer
        // number, drive number and record type it also receives.
        fragmentArgs.putInt("from_type", Contans.PHOTO_RECORD_FROM_TYPE_OTHER);
        photoRecordFragment.setArguments(fragmentArgs);
        getSupportFragmentManager().beginTransaction().add(R.id.frame, photoRecordFragment).commit();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected boolean isShowBacking() {
        return true;
    }


    @Override
    protected void onRightBtnClickListener() {
        // A fresh bundle is built and the name is left out, because the add screen titles itself
        // by type alone.
        Bundle bundle = new Bundle();
        bundle.putString("customer_no", customerNo);
        bundle.putInt("record_type", recordType);
        bundle.putString("drive_no", driveNo);
        UIHelper.showCommonBundleActivity(this, bundle, CheckPhotosAddActivity.class);
    }


}
