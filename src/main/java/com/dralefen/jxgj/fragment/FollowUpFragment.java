/*
 * Shows a follow-up record as three labelled rows (content, time and issue), each showing 无 when
 * its value is empty. The record comes from the constructor or from the arguments after
 * recreation.
 */
package com.dralefen.jxgj.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dralefen.jxgj.R;
import com.dralefen.jxgj.adapter.DetailsListAdapter;
import com.dralefen.jxgj.base.BaseFragment;
import com.dralefen.jxgj.bean.DetailsListBean;
import com.dralefen.jxgj.bean.TreatmentDetailsBean;

import java.util.ArrayList;
import java.util.List;

public class FollowUpFragment extends BaseFragment {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    DetailsListAdapter adapter;
    private TreatmentDetailsBean dataBean;

    /**
     * The system recreates a fragment through this constructor, after a rotation or a restore;
     * the record then comes back from the arguments.
     */
    public FollowUpFragment() {
    }

    /**
     * Keeps the record and stores it in the arguments through recordArguments for recreation.
     */
    public FollowUpFragment(TreatmentDetailsBean data){
        this.dataBean = data;
        setArguments(recordArguments(data));
    }

    @Override
    protected void initView(View view) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new DetailsListAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // After recreation the record is read back from the arguments, and without one no rows are
        // set.
        if (dataBean == null) {
            dataBean = recordArgument(TreatmentDetailsBean.class);
        }
        if (dataBean==null){
            return;
        }
        List<DetailsListBean> list = new ArrayList<>();
        list.add(new DetailsListBean("内容：",TextUtils.isEmpty(dataBean.getContent())?"无":dataBean.getContent()));
        list.add(new DetailsListBean("时间：",TextUtils.isEmpty(dataBean.getContentTime())?"无":dataBean.getContentTime()));
        list.add(new DetailsListBean("问题：",TextUtils.isEmpty(dataBean.getIssue())?"无":dataBean.getIssue()));

        // Replaces the adapter's rows with the three new rows.
        adapter.setNewData(list);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_follow_up_layout;
    }
}
