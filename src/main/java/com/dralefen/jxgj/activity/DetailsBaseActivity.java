/*
 * Base screen for detail pages. It shows a header with the customer's name and avatar, a
 * non-scrolling list of content rows, an optional progress card, a container for a view that a
 * subclass supplies, and a bottom grid of action buttons. Subclasses change its behaviour by
 * overriding isPorgress, isOnlyCat, getCustomView and onClick(int, Object), and they fill it
 * through setContentData, updateContentData, setBottomData or setBottomBtnSpan, and setCustomInfo.
 * The adapters are created in initView, so the data setters only work after initView has run.
 */
package com.dralefen.jxgj.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.lihang.ShadowLayout;
import com.dralefen.jxgj.R;
import com.dralefen.jxgj.adapter.DetailsBottomAdapter;
import com.dralefen.jxgj.adapter.DetailsListAdapter;
import com.dralefen.jxgj.base.BaseActivity;
import com.dralefen.jxgj.bean.DetailsBottomBean;
import com.dralefen.jxgj.bean.DetailsListBean;
import com.dralefen.jxgj.config.PermissionCode;
import com.dralefen.jxgj.listener.OnItemListener;
import com.dralefen.jxgj.listener.OnMenuListener;
import com.dralefen.jxgj.manager.PermissionMenuManager;
import com.dralefen.jxgj.utils.DensityUtils;
import com.dralefen.jxgj.utils.StatusBarUtil;
import com.dralefen.jxgj.utils.UIHelper;
import com.dralefen.jxgj.utils.ViewDrawUtils;
import com.dralefen.jxgj.weight.ScrollerGridLayoutManager;
import com.dralefen.jxgj.weight.ScrollerLinearLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DetailsBaseActivity extends BaseActivity implements OnItemListener {

    @BindView(R.id.tv_cs_title)
    TextView tv_cs_title;
    @BindView(R.id.view_status)
    View view_status;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_custom_name)
    TextView tv_custom_name;
    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;
    @BindView(R.id.recyclerview_bottom)
    RecyclerView recyclerview_bottom;
    @BindView(R.id.tv_progress_zx_user)
    public TextView tv_progress_zx_user;
    @BindView(R.id.tv_progress_status)
    public TextView tv_progress_status;
    @BindView(R.id.tv_progress_remark)
    public TextView tv_progress_remark;

    @BindView(R.id.sl_details_progress)
    ShadowLayout sl_details_progress;
    @BindView(R.id.ll_details_content_custom)
    LinearLayout ll_details_content_custom;

    private DetailsListAdapter adapter;
    private DetailsBottomAdapter bottomAdapter;
    @BindView(R.id.ll_details_top_header)
    LinearLayout ll_details_top_header;
    @BindView(R.id.iv_details_bg)
    ImageView iv_details_bg;
    @BindView(R.id.tv_custom_sex)
    public TextView tv_custom_sex;
    @BindView(R.id.tv_look_details)
    public TextView tv_look_details;

    /**
     * Only setCustomInfo sets this; while it is empty, tapping the look-details label does
     * nothing.
     */
    private String customNo;

    /**
     * setContentData stores the caller's own list here rather than a copy, so updateContentData
     * inserts into that same list.
     */
    private List<DetailsListBean> contentList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_details_base;
    }

    @Override
    protected void setStatusBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(false, 0.2f).init();
    }

    @Override
    protected void initData() {}

    @Override
    protected void initView() {
        StatusBarUtil.setHeight(this, view_status);
        ViewDrawUtils.viewWidthFindHeight(iv_details_bg, 25d / 14d);
        LinearLayout.LayoutParams headerParams = (LinearLayout.LayoutParams) ll_details_top_header.getLayoutParams();
        // The top margin is the status bar height plus 68dp, so the header always starts below the
        // status bar whatever its height.
        headerParams.topMargin = ImmersionBar.getStatusBarHeight(this) + DensityUtils.dp2px(68f);
        ll_details_top_header.setLayoutParams(headerParams);

        // The progress card stays hidden unless a subclass makes isPorgress return true.
        sl_details_progress.setVisibility(isPorgress() ? View.VISIBLE : View.GONE);
        ScrollerLinearLayoutManager linearLayoutManager = new ScrollerLinearLayoutManager(this);
        linearLayoutManager.setScrollEnabled(false);
        recyclerview.setLayoutManager(linearLayoutManager);
        adapter = new DetailsListAdapter();
        recyclerview.setAdapter(adapter);

        // Four columns, which matches the padding to four cells in setBottomData.
        ScrollerGridLayoutManager gridManager = new ScrollerGridLayoutManager(this, 4);
        gridManager.setScrollEnabled(false);
        recyclerview_bottom.setLayoutManager(gridManager);
        bottomAdapter = new DetailsBottomAdapter();
        recyclerview_bottom.setAdapter(bottomAdapter);
        // Taps on bottom buttons go to onClick(int, Object), which is empty here, so a subclass
        // must override it to react.
        bottomAdapter.setOnItemListener(this);

        // Subclass hook: the default null adds nothing to the container.
        View view = getCustomView();
        if (view != null) {
            ll_details_content_custom.addView(view);
        }
    }

    @Override
    protected void afterInitView() {
        if (isOnlyCat()) {
            recyclerview_bottom.setVisibility(View.GONE);
            tv_look_details.setVisibility(View.GONE);
        }
        // The permission result sets the visibility of look-details, and isOnlyCat is checked
        // again afterwards, so it hides the label even when permission is granted.
        PermissionMenuManager.getInstance().checkPermission(this, PermissionCode.CUSTOMER_DETAILS_EDIT, new OnMenuListener() {
            @Override
            public void onPermission(boolean hasPermission) {
                if (hasPermission) {
                    tv_look_details.setVisibility(View.VISIBLE);
                } else {
                    tv_look_details.setVisibility(View.GONE);
                }
                if (isOnlyCat()) {
                    tv_look_details.setVisibility(View.GONE);
                }
            }
        });
    }

    protected boolean isPorgress() {
        return false;
    }

    @Override
    public void setHeaderTitle(String title) {
        tv_cs_title.setText(title);
    }

    /**
     * A null or empty text keeps the label's current text.
     */
    public void setLookDetailsText(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        tv_look_details.setText(text);
    }

    @OnClick({R.id.rl_cs_back, R.id.tv_look_details})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_cs_back:
                onBackPressed();
                break;
            case R.id.tv_look_details:
                if (TextUtils.isEmpty(customNo)) {
                    return;
                }
                UIHelper.showCustomerDetailsActivity(this, customNo);
                break;
        }
    }

    /**
     * contentList is replaced even for a null or empty list, but in that case the adapter keeps
     * showing its previous rows.
     */
    public void setContentData(List<DetailsListBean> list) {
        contentList = list;
        if (list == null || list.size() <= 0) {
            return;
        }
        adapter.setNewData(list);
    }

    /**
     * The insert happens only when contentList is non-empty, and position must be between 0 and
     * size or add throws IndexOutOfBoundsException; otherwise the adapter is reset to contentList
     * unchanged.
     */
    public void updateContentData(DetailsListBean bean, int position) {
        if (contentList != null && contentList.size() > 0) {
            contentList.add(position, bean);
        }
        adapter.setNewData(contentList);
    }

    /**
     * list must not be null, because addAll throws NullPointerException on null. The list is
     * copied, padded with blank beans up to four, and reversed. For example, [A, B] becomes [A, B,
     * blank, blank] and then [blank, blank, B, A], so the real buttons fill the last cells in
     * reverse order. Lists of four or more are only reversed.
     */
    public void setBottomData(List<DetailsBottomBean> list) {
        List<DetailsBottomBean> bottomList = new ArrayList<>();
        bottomList.addAll(list);
        if (bottomList.size() <= 0) {
            return;
        }
        if (bottomList.size() < 4) {
            int m = 4 - bottomList.size();
            for (int i = 0; i < m; i++) {
                bottomList.add(new DetailsBottomBean());
            }
        }
        Collections.reverse(bottomList);
        bottomAdapter.setNewData(bottomList);
    }

    /**
     * Sets one column per button, so they fill a single row at equal width. There is no padding or
     * reversing here, unlike setBottomData. An empty list clears the buttons.
     */
    public void setBottomBtnSpan(List<DetailsBottomBean> list) {
        // A null or empty list leaves the current grid manager and its span count in place;
        // otherwise a new manager replaces it each call.
        if (list != null && list.size() > 0) {
            int spanCount = list.size();
            ScrollerGridLayoutManager gridManager = new ScrollerGridLayoutManager(this, spanCount);
            gridManager.setScrollEnabled(false);
            recyclerview_bottom.setLayoutManager(gridManager);
        }
        bottomAdapter.setNewData(list);
    }

    @Override
    public void onClick(int position, Object object) {

    }

    protected boolean isOnlyCat() {
        return false;
    }

    protected void setCustomInfo(String customNo, String customName, int sex) {
        this.customNo = customNo;
        // An empty name keeps whatever text the label already shows.
        if (!TextUtils.isEmpty(customName)) {
            tv_custom_name.setText(customName);
        }
        // Only 1 selects the male picture; every other value, including 0, shows the female one.
        if (sex == 1) {
            iv_avatar.setImageResource(R.mipmap.men_pic);
        } else {
            iv_avatar.setImageResource(R.mipmap.women_pic);
        }
    }

    protected View getCustomView(){
        return null;
    }
}
