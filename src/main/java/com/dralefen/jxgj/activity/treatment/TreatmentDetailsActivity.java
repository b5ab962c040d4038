/*
 * Shows one treatment in two tabs. initView reads the id from the bundle, and initData fetches the
 * details through RecordFilemanager. The two fragments are built with those details and attached
 * to the pager and tab strip only when that answer arrives.
 */
package com.dralefen.jxgj.activity.treatment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.dralefen.jxgj.R;
import com.dralefen.jxgj.adapter.TabPagerAdapter;
import com.dralefen.jxgj.base.BaseActivity;
import com.dralefen.jxgj.bean.TreatmentDetailsBean;
import com.dralefen.jxgj.fragment.CaseFragment;
import com.dralefen.jxgj.fragment.FeedBackFragment;
import com.dralefen.jxgj.listener.WorkListener;
import com.dralefen.jxgj.manager.RecordFilemanager;

import java.util.ArrayList;

public class TreatmentDetailsActivity extends BaseActivity {
    @BindView(R.id.st_layout)
    SlidingTabLayout st_layout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Titles follow the same order as the fragments in getFragment.
     */
    private String[] tabTitle = {"病历","医后反馈"};
    private String treatmentId;
    private TreatmentDetailsBean detailsBean;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_treatment_details;
    }

    @Override
    protected boolean isShowBacking() {
        return true;
    }

    @Override
    protected void initView() {
        setHeaderTitle("治疗详情");
        Bundle bundle = getBundle();
        if (bundle != null){
            // With no bundle, treatmentId stays null for the detail request.
            treatmentId = bundle.getString("id");
        }
    }

    /**
     * Must run after detailsBean is set, because getFragment passes it into both fragments.
     */
    public void initFragment(){
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), tabTitle, getFragment());

        viewpager.setAdapter(adapter);
        st_layout.setViewPager(viewpager);
    }
    public ArrayList<Fragment> getFragment() {
        ArrayList<Fragment> arrayList = new ArrayList<>();
        arrayList.add(new CaseFragment(detailsBean));
        arrayList.add(new FeedBackFragment(detailsBean));
        return arrayList;
    }

    @Override
    protected void initData() {

        // initFragment is called only on success, so without one the pager gets no adapter.
        RecordFilemanager.getInstance().treatmentDetails(this, treatmentId, new WorkListener() {
            @Override
            public void onSuccess(Object data) {
                detailsBean = (TreatmentDetailsBean) data;
                initFragment();
            }
        });
    }
}
