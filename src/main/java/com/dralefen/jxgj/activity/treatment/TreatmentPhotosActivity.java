/*
 * Shows the photos of one treatment record on three tabs (before, during and after the operation)
 * and saves the edited photos and remarks back to the server. initView reads the ids and remarks
 * from the launching intent's "bundle" extra. initData fetches the record's details, and
 * showDetails then builds the pages through initFragment and getFragments. The save button gathers
 * each fragment's added data into one JSON post and closes the screen on success. The fragments
 * field stays empty until the details arrive, so a save before then posts only the customer and
 * record ids.
 */
package com.dralefen.jxgj.activity.treatment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.dralefen.jxgj.R;
import com.dralefen.jxgj.adapter.TabPagerAdapter;
import com.dralefen.jxgj.base.BaseActivity;
import com.dralefen.jxgj.bean.TreatmentDetailsBean;
import com.dralefen.jxgj.config.Contans;
import com.dralefen.jxgj.fragment.TreatmentPhotoFragment;
import com.dralefen.jxgj.listener.WorkListener;
import com.dralefen.jxgj.manager.RecordFilemanager;
import com.dralefen.jxgj.net.HttpCallBack;
import com.dralefen.jxgj.net.HttpRequest;
import com.dralefen.jxgj.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TreatmentPhotosActivity extends BaseActivity {

    /**
     * Tab labels in page order; index i must describe the fragment at index i of getFragments.
     */
    private String tabTitle [] = {"术前","术中","术后"};
    /**
     * Empty until initFragment replaces it, so save and onActivityResult touch no fragment before
     * the details load.
     */
    private ArrayList<Fragment> fragments  = new ArrayList<>();
    @BindView(R.id.st_layout)
    SlidingTabLayout st_layout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * All filled from the intent bundle. showDetails later overwrites the three remarks with the
     * server's values, which are the ones the fragments actually get.
     */
    private String treatmentId,customerNo,treatmentRecordId,intraoperativeRemark,preoperativeRemark,postoperationRemark;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_treatment_photos;
    }

    @Override
    protected void initView() {
        setHeaderTitle("治疗照片");
        setRightText("保存");
        // Without the "bundle" extra every field stays null, and the null treatmentRecordId is
        // still passed to the details request and to the fragment arguments.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            treatmentId = bundle.getString("treatment_id");
            customerNo = bundle.getString("customer_no");
            treatmentRecordId = bundle.getString("treatment_record_id");


            preoperativeRemark = bundle.getString("preoperativeRemark");
            intraoperativeRemark = bundle.getString("intraoperativeRemark");
            postoperationRemark = bundle.getString("postoperationRemark");
        }

    }

    @Override
    protected void initData() {
        // Only onSuccess is handled, so the pages are built only when the details request delivers
        // a result.
        RecordFilemanager.getInstance().treatmentDetails(this, treatmentRecordId, new WorkListener() {
            @Override
            public void onSuccess(Object o) {
                TreatmentDetailsBean data = (TreatmentDetailsBean)o;
                showDetails(data);
            }
        });
    }

    @Override
    protected boolean isShowBacking() {
        return true;
    }

    @Override
    protected void onRightBtnClickListener() {
        // Collects the added images of every tab, in tab order, into the single list that is
        // posted.
        List<Object> imgs = new ArrayList<>();

        // Start empty so that a tab with no data sends no remark, because empty remarks are left
        // out of the request below.
        String preRemark = "";
        String intraRemark = "";
        String postRemark = "";
        for (Fragment pagerTemp : fragments) {
            TreatmentPhotoFragment pager = (TreatmentPhotoFragment)pagerTemp;
            Map<String, Object> addData = pager.getAddData();
            // A fragment that returns null adds neither a remark nor images.
            if (addData == null) {
                continue;
            }

            // Types TREATMENT_BEFORE, TREATMENT_ING and TREATMENT_AFTER are the pre-, intra- and
            // post-operative tabs, as set in getFragments. The cast unboxes, so a missing key
            // throws a NullPointerException.
            int treatment_type = (int)addData.get("treatment_type");
            List<Object> add_list = (List<Object>)addData.get("add_list");
            // A null remark counts as empty for TextUtils.isEmpty and so is not sent.
            String remark = (String)addData.get("remark");
            if (treatment_type == Contans.TREATMENT_BEFORE) {
                preRemark = remark;
            } else if (treatment_type == Contans.TREATMENT_ING) {
                intraRemark = remark;
            } else if (treatment_type == Contans.TREATMENT_AFTER) {
                postRemark = remark;
            }


            // add_list must be non-null, because ArrayList.addAll throws a NullPointerException
            // for a null collection.
            imgs.addAll(add_list);
        }


        // The two ids are always sent. Each remark is added only when non-empty, so with a blank
        // pre-operative tab and an intra-operative remark "x", only intraoperativeRemark is
        // posted.
        Map<String, Object> param = new HashMap<>();
        param.put("customerNo",customerNo);
        param.put("treatmentRecordId",treatmentRecordId);

        if (!TextUtils.isEmpty(intraRemark)) {
            param.put("intraoperativeRemark", intraRemark);
        }
        if (!TextUtils.isEmpty(postRemark)) {
            param.put("postoperationRemark", postRemark);
        }
        if (!TextUtils.isEmpty(preRemark)) {
            param.put("preoperativeRemark", preRemark);
        }
        // The image list key is left out entirely when no tab added images.
        if(imgs.size()>0){
            param.put("xfileVOList", imgs);
        }
        // On success, a toast is shown and the activity finishes. On failure, the server message
        // is shown and the screen stays open, so the user can save again.
        HttpRequest.init(this)
                .postJson("https://api.clinic.example/app/treatmentRecordFile/add",param)
                .excute(new HttpCallBack() {
                    @Override
                    public void success(Object entity) {
                        ToastUtil.showToast("保存成功");
                        finish();
                    }

                    @Override
                    public void failed(int code, String msg) {
                        ToastUtil.showToast(msg);
                    }
                });

    }

    public ArrayList<Fragment> getFragments() {

        // Order must match tabTitle: index 0 is type TREATMENT_BEFORE, index 1 is type
        // TREATMENT_ING, index 2 is type TREATMENT_AFTER. This local list shadows the field until
        // initFragment assigns it.
        ArrayList<Fragment> fragments = new ArrayList<>();
        // Each page gets its type, the customer number, the record id and only its own remark
        // through fragment arguments.
        TreatmentPhotoFragment pager1 = new TreatmentPhotoFragment();
        Bundle preArgs = new Bundle();
        preArgs.putInt("treatment_type",Contans.TREATMENT_BEFORE);
        preArgs.putString("customer_no",customerNo);
        preArgs.putString("treatment_record_id",treatmentRecordId);
        preArgs.putString("remark",preoperativeRemark);
        pager1.setArguments(preArgs);
        fragments.add(pager1);


        TreatmentPhotoFragment pager2 = new TreatmentPhotoFragment();
        Bundle intraArgs = new Bundle();
        intraArgs.putInt("treatment_type",Contans.TREATMENT_ING);
        intraArgs.putString("customer_no",customerNo);
        intraArgs.putString("treatment_record_id",treatmentRecordId);
        intraArgs.putString("remark",intraoperativeRemark);
        pager2.setArguments(intraArgs);
        fragments.add(pager2);

        TreatmentPhotoFragment pager3 = new TreatmentPhotoFragment();
        Bundle postArgs = new Bundle();
        postArgs.putInt("treatment_type",Contans.TREATMENT_AFTER);
        postArgs.putString("customer_no",customerNo);
        postArgs.putString("treatment_record_id",treatmentRecordId);
        postArgs.putString("remark",postoperationRemark);
        pager3.setArguments(postArgs);
        fragments.add(pager3);

        return fragments;
    }

    /**
     * A null result returns before initFragment, which leaves the pager without pages.
     */
    public void showDetails(TreatmentDetailsBean data) {
        if (data == null) {
            return;
        }

        // These assignments replace the intent's remarks even when the server returns null.
        preoperativeRemark = data.getPreoperativeRemark();
        intraoperativeRemark = data.getIntraoperativeRemark();
        postoperationRemark = data.getPostoperationRemark();

        initFragment();
    }

    /**
     * Must run after the remark fields are set, because getFragments copies them into the
     * arguments when it creates the fragments. Each call creates new fragments and a new adapter.
     */
    public void initFragment() {
        fragments = getFragments();

        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), tabTitle, fragments);
        viewpager.setAdapter(adapter);
        st_layout.setViewPager(viewpager);

    }


    /**
     * Only the fragment whose index equals the current tab receives the result. For example, with
     * the middle tab selected, only the intra-operative fragment sees it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (fragments != null && fragments.size() > 0) {
            for (int i = 0; i < fragments.size(); i++) {
                Fragment o = fragments.get(i);
                if (st_layout.getCurrentTab() == i) {
                    o.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }

}
