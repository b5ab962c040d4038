/*
 * Shows one treatment record's photos in three fixed grids, for before, during and after
 * treatment, with each stage's remark underneath. The record comes in through the one-argument
 * constructor, which also stores it in the arguments. After recreation through the empty
 * constructor, initData pulls it back from the arguments instead. initView builds the three
 * adapters and grids, and initData then sorts the record's files by type into them, so initData
 * relies on initView having run first.
 */
package com.dralefen.jxgj.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dralefen.jxgj.R;
import com.dralefen.jxgj.base.BaseFragment;
import com.dralefen.jxgj.bean.TreatmentDetailsBean;
import com.dralefen.jxgj.bean.TreatmentRecordFileVoBean;
import com.dralefen.jxgj.config.Contans;
import com.dralefen.jxgj.utils.DensityUtils;
import com.dralefen.jxgj.weight.GridSpacingItemDecoration;
import com.dralefen.jxgj.weight.ScrollerGridLayoutManager;
import com.dralefen.jxgj.weight.pictureselector.GridImageAdapter;

import java.util.ArrayList;
import java.util.List;

public class TreatPhotosFragment extends BaseFragment {

    /**
     * Filled by TreatPhotosFragment_ViewBinding, which is why these fields are not private; they
     * are null again after unbind.
     */
    @BindView(R.id.recyclerview_before) RecyclerView recyclerview_before;
    @BindView(R.id.recyclerview_ing) RecyclerView recyclerview_ing;
    @BindView(R.id.recyclerview_after) RecyclerView recyclerview_after;
    @BindView(R.id.tv_remark_before) TextView tv_remark_before;
    @BindView(R.id.tv_remark_ing) TextView tv_remark_ing;
    @BindView(R.id.tv_remark_after) TextView tv_remark_after;


    /**
     * There is one adapter per stage, each set up with setOnlyCat(true), and each gets its list
     * only in initData.
     */
    private GridImageAdapter beforeAdapter;
    private GridImageAdapter ingAdapter;
    private GridImageAdapter afterAdapter;

    /**
     * Null after the empty constructor until initData restores it from the arguments.
     */
    private TreatmentDetailsBean dataBean;

    /**
     * The system recreates a fragment through this constructor, after a rotation or a restore;
     * the record then comes back from the arguments.
     */
    public TreatPhotosFragment() {
    }

    /**
     * Keeps the record for immediate use and also writes it into the arguments, so the
     * empty-constructor path can find it again later.
     */
    public TreatPhotosFragment(TreatmentDetailsBean dataBean) {
        this.dataBean = dataBean;
        setArguments(recordArguments(dataBean));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_treat_photos_layout;
    }

    @Override
    protected void initView(View view) {
        beforeAdapter = new GridImageAdapter(getActivity());
        beforeAdapter.setOnlyCat(true);
        // Four columns with scrolling turned off, decorated with a GridSpacingItemDecoration built
        // from 4 columns and 10 dp; the during and after grids below repeat this exact setup, so a
        // layout change must be made in all three places.
        ScrollerGridLayoutManager manager = new ScrollerGridLayoutManager(getActivity(), 4);
        manager.setScrollEnabled(false);
        recyclerview_before.setLayoutManager(manager);
        recyclerview_before.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtils.dp2px(10.0F), true));
        recyclerview_before.setAdapter(beforeAdapter);

        ingAdapter = new GridImageAdapter(getActivity());
        ingAdapter.setOnlyCat(true);
        ScrollerGridLayoutManager ingManager = new ScrollerGridLayoutManager(getActivity(), 4);
        ingManager.setScrollEnabled(false);
        recyclerview_ing.setLayoutManager(ingManager);
        recyclerview_ing.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtils.dp2px(10.0F), true));
        recyclerview_ing.setAdapter(ingAdapter);

        afterAdapter = new GridImageAdapter(getActivity());
        afterAdapter.setOnlyCat(true);
        ScrollerGridLayoutManager afterManager = new ScrollerGridLayoutManager(getActivity(), 4);
        afterManager.setScrollEnabled(false);
        recyclerview_after.setLayoutManager(afterManager);
        recyclerview_after.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtils.dp2px(10.0F), true));
        recyclerview_after.setAdapter(afterAdapter);
    }

    @Override
    protected void initData() {
        // Reached with a null record only on the empty-constructor path; if recordArgument yields
        // null too, the grids and remarks are left as they are.
        if (dataBean == null) {
            dataBean = recordArgument(TreatmentDetailsBean.class);
        }
        if(dataBean == null) {
            return;
        }
        List<TreatmentRecordFileVoBean> treatmentRecordFileVOList = dataBean.getTreatmentRecordFileVOList();

        // The three lists are always created, so a record with no files still hands each adapter
        // an empty list rather than skipping setList.
        List<TreatmentRecordFileVoBean> beforeList = new ArrayList<>();
        List<TreatmentRecordFileVoBean> ingList = new ArrayList<>();
        List<TreatmentRecordFileVoBean> afterList = new ArrayList<>();

        if(treatmentRecordFileVOList != null && treatmentRecordFileVOList.size() > 0) {
            for (TreatmentRecordFileVoBean bean: treatmentRecordFileVOList) {
                // Types TREATMENT_BEFORE, TREATMENT_ING and TREATMENT_AFTER fill the before, during
                // and after grids. Any other type is dropped and never shown.
                if(bean.getTreatmentRecordType() == Contans.TREATMENT_BEFORE) {
                    beforeList.add(bean);
                } else if(bean.getTreatmentRecordType() == Contans.TREATMENT_ING) {
                    ingList.add(bean);
                } else if(bean.getTreatmentRecordType() == Contans.TREATMENT_AFTER) {
                    afterList.add(bean);
                }
            }
        }

        beforeAdapter.setList(beforeList);
        ingAdapter.setList(ingList);
        afterAdapter.setList(afterList);

        String preoperativeRemark = dataBean.getPreoperativeRemark();
        String intraoperativeRemark = dataBean.getIntraoperativeRemark();
        String postoperationRemark = dataBean.getPostoperationRemark();

        // A null or empty remark shows the label followed by 无: a null preoperative remark gives
        // 术前备注：无, while "ok" gives 术前备注：ok.
        tv_remark_before.setText("术前备注：" + (TextUtils.isEmpty(preoperativeRemark) ? "无" : preoperativeRemark));
        tv_remark_ing.setText("术中备注：" + (TextUtils.isEmpty(intraoperativeRemark) ? "无" : intraoperativeRemark));
        tv_remark_after.setText("术后备注：" + (TextUtils.isEmpty(postoperationRemark) ? "无" : postoperationRemark));


    }





}
