/*
 * Shows the customer grade pyramid as two lists, top and bottom, filled from a single request.
 * initView gives each RecyclerView a layout manager with scrolling disabled, a spacing decoration
 * and its own adapter. initData then calls getData, whose success callback hands the same rows to
 * both adapters.
 */
package com.dralefen.jxgj.activity.customcenter;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dralefen.jxgj.R;
import com.dralefen.jxgj.adapter.PyramidBottomAdapter;
import com.dralefen.jxgj.adapter.PyramidTopAdapter;
import com.dralefen.jxgj.base.BaseActivity;
import com.dralefen.jxgj.bean.PyramidBean;
import com.dralefen.jxgj.net.HttpCallBack;
import com.dralefen.jxgj.net.HttpRequest;
import com.dralefen.jxgj.utils.DensityUtils;
import com.dralefen.jxgj.utils.ToastUtil;
import com.dralefen.jxgj.weight.ScrollerLinearLayoutManager;
import com.dralefen.jxgj.weight.VerticalItemDecoration;

public class CustomerPyramidActivity extends BaseActivity {

    @BindView(R.id.recyclerview_top)
    RecyclerView recyclerview_top;
    @BindView(R.id.recyclerview_bottom)
    RecyclerView recyclerview_bottom;

    /**
     * Both adapters are filled from the same response rows and are never updated separately.
     */
    private PyramidTopAdapter ptAdapter;
    private PyramidBottomAdapter pbAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer_pyramid;
    }

    @Override
    protected void initView() {
        setHeaderTitle("分类分级金字塔");

        ScrollerLinearLayoutManager mLl = new ScrollerLinearLayoutManager(this);
        mLl.setScrollEnabled(false);
        recyclerview_top.setLayoutManager(mLl);
        // The top rows are spaced 5dp apart and the bottom rows 15dp apart, each converted to
        // pixels.
        VerticalItemDecoration topDecoration = new VerticalItemDecoration(DensityUtils.dp2px(5.0F));
        recyclerview_top.addItemDecoration(topDecoration);
        ptAdapter = new PyramidTopAdapter();
        recyclerview_top.setAdapter(ptAdapter);

        ScrollerLinearLayoutManager mLlBottom = new ScrollerLinearLayoutManager(this);
        mLlBottom.setScrollEnabled(false);
        recyclerview_bottom.setLayoutManager(mLlBottom);
        VerticalItemDecoration bottomDecoration = new VerticalItemDecoration(DensityUtils.dp2px(15.0F));
        recyclerview_bottom.addItemDecoration(bottomDecoration);
        pbAdapter = new PyramidBottomAdapter();
        recyclerview_bottom.setAdapter(pbAdapter);

    }

    @Override
    protected boolean isShowBacking() {
        return true;
    }

    @Override
    protected void initData() {
        getData();
    }

    public void getData() {
        // No parameter map is set, so the request body carries no filters.
        HttpRequest.init(this).post("https://data.service.example/app/dataanalyze/customergrade/list").setClazz(PyramidBean.class).excute(new HttpCallBack() {
            @Override
            public void success(Object data) {
                PyramidBean bean = (PyramidBean) data;
                // A null bean or null rows leaves both lists as they were, so earlier data stays
                // on screen.
                if (bean == null || bean.getRows() == null) {
                    return;
                }

                ptAdapter.setNewData(bean.getRows());
                pbAdapter.setNewData(bean.getRows());
            }

            @Override
            public void failed(int code, String errorMessage) {
                // On failure only a toast appears, and neither list is cleared.
                ToastUtil.showToast(errorMessage);
            }
        });
    }
}
