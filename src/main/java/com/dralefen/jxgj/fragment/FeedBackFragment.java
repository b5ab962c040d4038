/*
 * Shows a treatment record's feedback in two lists. The first list holds one self-evaluation row.
 * The second holds the record's latent project categories in a TreatmentPotentialAdapter. The
 * record comes from the constructor or, after recreation, from the arguments, and both adapters
 * must exist from initView before initData fills them.
 */
package com.dralefen.jxgj.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dralefen.jxgj.R;
import com.dralefen.jxgj.adapter.DetailsListAdapter;
import com.dralefen.jxgj.adapter.TreatmentPotentialAdapter;
import com.dralefen.jxgj.base.BaseFragment;
import com.dralefen.jxgj.bean.DetailsListBean;
import com.dralefen.jxgj.bean.TreatmentDetailsBean;
import com.dralefen.jxgj.utils.DensityUtils;
import com.dralefen.jxgj.weight.ScrollerLinearLayoutManager;
import com.dralefen.jxgj.weight.VerticalItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class FeedBackFragment extends BaseFragment {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerview_potential)
    RecyclerView recyclerview_potential;
    private DetailsListAdapter adapter;
    private TreatmentPotentialAdapter tpAdapter;
    private TreatmentDetailsBean dataBean;
    /**
     * The system recreates a fragment through this constructor, after a rotation or a restore;
     * the record then comes back from the arguments.
     */
    public FeedBackFragment() {
    }

    /**
     * Keeps the record and stores it in the arguments through recordArguments, so a recreated
     * instance can read it back.
     */
    public FeedBackFragment(TreatmentDetailsBean data){
        this.dataBean = data;
        setArguments(recordArguments(data));
    }
    @Override
    protected void initView(View view) {
        ScrollerLinearLayoutManager manager = new ScrollerLinearLayoutManager(getContext());
        // Each list gets its own ScrollerLinearLayoutManager with setScrollEnabled(false).
        manager.setScrollEnabled(false);
        recyclerView.setLayoutManager(manager);
        adapter = new DetailsListAdapter();
        recyclerView.setAdapter(adapter);


        ScrollerLinearLayoutManager manager2 = new ScrollerLinearLayoutManager(getContext());
        manager2.setScrollEnabled(false);
        recyclerview_potential.setLayoutManager(manager2);
        // Adds a spacing of 5 dp, converted to pixels, through VerticalItemDecoration.
        recyclerview_potential.addItemDecoration(new VerticalItemDecoration(DensityUtils.dp2px(5)));
        tpAdapter = new TreatmentPotentialAdapter();
        recyclerview_potential.setAdapter(tpAdapter);
    }

    @Override
    protected void initData() {
        // Reads the record from the arguments when the no-argument constructor was used.
        if (dataBean == null) {
            dataBean = recordArgument(TreatmentDetailsBean.class);
        }
        if (dataBean==null){
            return;
        }
        List<DetailsListBean> list = new ArrayList<>();

        // Empty self-evaluation text shows 无.
        list.add(new DetailsListBean("自评：",TextUtils.isEmpty(dataBean.getSelfEvaluation())?"无":dataBean.getSelfEvaluation()));

        adapter.setNewData(list);


        List<TreatmentDetailsBean.TreatmentLatentProjectCategoryVOListBean> latentProjects = dataBean.getTreatmentLatentProjectCategoryVOList();
        // The category list is handed over as the record returns it, without a null or empty
        // check.
        tpAdapter.setNewData(latentProjects);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_feed_back_layout;
    }
}
