/*
 * Builds the home dashboard: a row of permission-filtered shortcut tiles, a grid of
 * permission-filtered count cards, headline customer and visit counts, and a refreshable layout
 * that re-requests everything. initView wires both lists and the pull-to-refresh; initData resets
 * the permission menu, shows the shop name and calls getData. getData posts one request, and its
 * success path feeds showData, which fills the text counts and then rebuilds each list through
 * PermissionMenuManager callbacks. Both lists share one item listener that routes by the string
 * tag each tile carries. Pull-to-refresh and the customer-add and booking-add events all rerun
 * this same load.
 */
package com.dralefen.jxgj.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.dralefen.jxgj.R;
import com.dralefen.jxgj.activity.arrears.ArrearsManagerActivity;
import com.dralefen.jxgj.activity.book.TodayBookActivity;
import com.dralefen.jxgj.activity.customcenter.CustomCenterActivity;
import com.dralefen.jxgj.activity.customcenter.CustomerPyramidActivity;
import com.dralefen.jxgj.activity.potential.MyPotentialActivity;
import com.dralefen.jxgj.activity.receivepatient.TodayReceivePatientActivity;
import com.dralefen.jxgj.activity.returnvisit.TodayReturnVisitActivity;
import com.dralefen.jxgj.activity.schedule.PersonelSchedulingActivity;
import com.dralefen.jxgj.activity.treatment.TodayTreatmentActivity;
import com.dralefen.jxgj.adapter.HomeHorizontalAdapter;
import com.dralefen.jxgj.adapter.HomeNetsAdatper;
import com.dralefen.jxgj.base.BaseFragment;
import com.dralefen.jxgj.bean.HomeBean;
import com.dralefen.jxgj.bean.HomeHorBean;
import com.dralefen.jxgj.bean.HomeNetsBean;
import com.dralefen.jxgj.config.EventCode;
import com.dralefen.jxgj.config.PermissionCode;
import com.dralefen.jxgj.listener.OnItemListener;
import com.dralefen.jxgj.listener.OnMenuListener;
import com.dralefen.jxgj.manager.HomeManager;
import com.dralefen.jxgj.manager.PermissionMenuManager;
import com.dralefen.jxgj.manager.UserManager;
import com.dralefen.jxgj.net.HttpCallBack;
import com.dralefen.jxgj.net.HttpRequest;
import com.dralefen.jxgj.utils.EventBusUtil;
import com.dralefen.jxgj.utils.StatusBarUtil;
import com.dralefen.jxgj.utils.ToastUtil;
import com.dralefen.jxgj.utils.UIHelper;
import com.dralefen.jxgj.weight.ScrollerGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment implements OnRefreshListener {

    @BindView(R.id.view_status)
    View view_status;
    @BindView(R.id.recyclerview_horizontal)
    RecyclerView hRecyclerView;
    @BindView(R.id.recyclerview_nets)
    RecyclerView nRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_shop_name)
    TextView tv_shop_name;
    @BindView(R.id.ll_today_book)
    LinearLayout ll_today_book;
    @BindView(R.id.tv_custom_all)
    TextView tv_custom_all;
    @BindView(R.id.tv_custom_increase)
    TextView tv_custom_increase;
    @BindView(R.id.tv_book_all)
    TextView tv_book_all;
    @BindView(R.id.tv_first_visit)
    TextView tv_first_visit;
    @BindView(R.id.tv_again_visit)
    TextView tv_again_visit;
    @BindView(R.id.tv_add)
    TextView tv_add;

    private HomeHorizontalAdapter hhAdapter;
    private HomeNetsAdatper hnAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView(View view) {
        StatusBarUtil.setHeight(getActivity(), view_status);

        // The 4-column grid is only the initial layout; horData replaces it with one column per
        // permitted tile once permissions are known.
        ScrollerGridLayoutManager hLayout = new ScrollerGridLayoutManager(getContext(), 4);
        // Scrolling is turned off on both grids.
        hLayout.setScrollEnabled(false);
        hRecyclerView.setLayoutManager(hLayout);
        hhAdapter = new HomeHorizontalAdapter();
        hRecyclerView.setAdapter(hhAdapter);
        // horOnItemListener is a field initializer, so it is already assigned when initView runs
        // even though it is declared further down.
        hhAdapter.setOnItemListener(horOnItemListener);

        ScrollerGridLayoutManager nLayout = new ScrollerGridLayoutManager(getContext(), 2);
        nLayout.setScrollEnabled(false);
        nRecyclerView.setLayoutManager(nLayout);
        hnAdapter = new HomeNetsAdatper();
        nRecyclerView.setAdapter(hnAdapter);
        // Both adapters share this one listener; the tags from the two lists do not overlap, so a
        // single switch serves both.
        hnAdapter.setOnItemListener(horOnItemListener);

        // Load-more is disabled just below, so only the header's pull-down gesture triggers
        // onRefresh.
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        refreshLayout.setEnableRefresh(true);//启用刷新
        refreshLayout.setEnableLoadMore(false);//禁用加载
        refreshLayout.setOnRefreshListener(this);
    }

    /**
     * Tile click handler for both lists. The object passed in must be the tile's String tag; a
     * null would make the String switch throw, and a tag with no matching case opens nothing.
     */
    private OnItemListener horOnItemListener = new OnItemListener() {
        @Override
        public void onClick(int position, Object object) {
            String tag = (String) object;
            switch (tag) {
                case "home_data_center":
                    // The current millisecond time is appended as a query parameter, so every
                    // launch of the data-center page uses a different address.
                    UIHelper.showWebActivity(getContext(), "", "https://h5.clinic.example/reportForms?v=" + System.currentTimeMillis());
                    break;
                case "home_arrears_manager":
                    //欠费管理
                    UIHelper.showCommonBundleActivity(getContext(), ArrearsManagerActivity.class);
                    break;

                case "home_custom_pyramid":
                    //客户金字塔
                    UIHelper.showCommonBundleActivity(getContext(), CustomerPyramidActivity.class);
                    break;
                case "home_personel_scheduling":
                    //人员排班
                    UIHelper.showCommonBundleActivity(getContext(), PersonelSchedulingActivity.class);
                    break;

                case "home_today_receive_patient":
                    //今日接诊
                    UIHelper.showCommonBundleActivity(getActivity(), TodayReceivePatientActivity.class);
                    break;
                case "home_today_treatment":
                    //今日治疗
                    UIHelper.showCommonBundleActivity(getActivity(), TodayTreatmentActivity.class);
                    break;
                case "home_mine_potential":
                    //我的潜在
                    UIHelper.showCommonBundleActivity(getContext(), MyPotentialActivity.class);
                    break;
                case "home_today_return_visit":
                    //今日回访
                    UIHelper.showCommonBundleActivity(getContext(), TodayReturnVisitActivity.class);
                    break;
            }
        }
    };

    /**
     * ButterKnife routes clicks on these six views here; HomeFragment_ViewBinding attaches one
     * listener per id that calls this method.
     */
    @OnClick(value = {R.id.ll_change_shop, R.id.rl_custom_center, R.id.ll_book_first_visit, R.id.ll_book_again_visit, R.id.ll_today_book, R.id.tv_add})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_change_shop:
                //门店列表
                UIHelper.showSelectGroupActivity(getActivity(), false);
                break;
            case R.id.rl_custom_center:
                //客户中心
                UIHelper.showCommonBundleActivity(getActivity(), CustomCenterActivity.class);
                break;
            case R.id.ll_book_first_visit:
                //首诊预约
                Bundle firstBun = new Bundle();
                // "1" marks first-visit bookings and "0" repeat visits. Both cases open the same
                // booking screen with a different filter value.
                firstBun.putString("firstVisitStatus", "1");
                UIHelper.showCommonBundleActivity(getActivity(), firstBun, TodayBookActivity.class);
                break;
            case R.id.ll_book_again_visit:
                //复诊预约
                Bundle bun = new Bundle();
                bun.putString("firstVisitStatus", "0");
                UIHelper.showCommonBundleActivity(getActivity(), bun, TodayBookActivity.class);
                break;
            case R.id.ll_today_book:
                // No bundle is passed here, so the booking screen opens without a firstVisitStatus
                // filter.
                UIHelper.showCommonBundleActivity(getActivity(), TodayBookActivity.class);
                break;
            case R.id.tv_add:
                // tv_add is passed along with the context.
                HomeManager.getInstance().showAddPop(getContext(), tv_add);
                break;
        }
    }

    /**
     * Rebuilds the shortcut tiles from four permission checks. The callback's mark list is read by
     * position: index 0 to 3 match DATA_CENTER, ARREARS_MANAGER, CUSTOM_PYRAMID and
     * PERSONEL_SCHEDULING in the order they are passed below. Only true entries add a tile, so
     * granted order is kept but gaps close up.
     */
    public void horData() {
        List<HomeHorBean> hhList = new ArrayList<>();
        PermissionMenuManager.getInstance().checkPermission(getContext(), new OnMenuListener() {
            @Override
            public void onPermission(List<Boolean> mark) {
                // A null mark list leaves the adapter's current tiles unchanged.
                if (mark != null) {
                    for (int i = 0; i < mark.size(); i++) {
                        boolean m = mark.get(i);
                        if (m) {
                            if (i == 0) {
                                hhList.add(new HomeHorBean("home_data_center", "数据中心", R.mipmap.home_data_center));
                            } else if (i == 1) {
                                hhList.add(new HomeHorBean("home_arrears_manager", "欠费管理", R.mipmap.home_arrears_manager));
                            } else if (i == 2) {
                                hhList.add(new HomeHorBean("home_custom_pyramid", "客户金字塔", R.mipmap.home_custom_pyramid));
                            } else if (i == 3) {
                                hhList.add(new HomeHorBean("home_personel_scheduling", "人员排班", R.mipmap.home_personel_scheduling));
                            }
                        }
                    }
                    // The span count equals the tile count so the permitted tiles fill the row.
                    // For example, marks [true, false, true, true] give three tiles and a 3-column
                    // grid. With no tiles the grid keeps its previous layout and the adapter is
                    // given an empty list.
                    if (hhList != null && hhList.size() > 0) {
                        ScrollerGridLayoutManager hLayout = new ScrollerGridLayoutManager(getContext(), hhList.size());
                        hLayout.setScrollEnabled(false);
                        hRecyclerView.setLayoutManager(hLayout);
                    }
                    hhAdapter.setNewData(hhList);
                }
            }
        }, PermissionCode.DATA_CENTER, PermissionCode.ARREARS_MANAGER, PermissionCode.CUSTOM_PYRAMID, PermissionCode.PERSONEL_SCHEDULING);
    }

    /**
     * Builds the count cards the same way as horData, checking TODAY_RECEIVE_PATIENT,
     * TODAY_TREATMENT, MY_POTENTIAL and TODAY_RETURN_VISIT by position. The bean comes from the
     * same response, and its numbers are turned into strings with + "".
     */
    public void netsData(HomeBean bean) {
        List<HomeNetsBean> hnList = new ArrayList<>();
        PermissionMenuManager.getInstance().checkPermission(getContext(), new OnMenuListener() {
            @Override
            public void onPermission(List<Boolean> mark) {
                if (mark != null) {
                    for (int i = 0; i < mark.size(); i++) {
                        boolean m = mark.get(i);
                        if (m) {
                            if (i == 0) {
                                // The first two cards use the six-argument form with a total and a
                                // not-yet count. Potential and return-visit cards use the
                                // four-argument form with a single number.
                                hnList.add(new HomeNetsBean("home_today_receive_patient", "今日接诊", bean.getClinicalReceptionNumber() + "", "接诊总人数", "未接诊人数", bean.getNotClinicalReceptionNumber() + ""));
                            } else if (i == 1) {
                                hnList.add(new HomeNetsBean("home_today_treatment", "今日治疗", bean.getTreatNumber() + "", "治疗总人数", "未治疗人数", bean.getNotTreatNumber() + ""));
                            } else if (i == 2) {
                                hnList.add(new HomeNetsBean("home_mine_potential", "我的潜在", bean.getLatentProjectNumber() + "", "潜在总人数"));
                            } else if (i == 3) {
                                hnList.add(new HomeNetsBean("home_today_return_visit", "今日回访", bean.getNotVisitNumber() + "", "待回访人数"));
                            }
                        }
                    }
                    // The whole grid is hidden when no card is permitted, so an empty block does
                    // not show.
                    if (hnList.size() > 0) {
                        nRecyclerView.setVisibility(View.VISIBLE);
                    } else {
                        nRecyclerView.setVisibility(View.GONE);
                    }
                    hnAdapter.setNewData(hnList);
                }
            }
        }, PermissionCode.TODAY_RECEIVE_PATIENT, PermissionCode.TODAY_TREATMENT, PermissionCode.MY_POTENTIAL, PermissionCode.TODAY_RETURN_VISIT);
    }

    @Override
    protected void initData() {
        // Runs on first load and on every pull-to-refresh, because onRefresh calls this method.
        UserManager.getInstance().showShopName(tv_shop_name);
        // reset() runs before permissionData, and no listener is passed; the request for home data
        // starts right after, without waiting on this call.
        PermissionMenuManager.getInstance().reset().permissionData(getContext(), null);
        getData();
    }

    /**
     * A null bean returns early, so the old counts and lists stay on screen.
     */
    public void showData(HomeBean bean) {
        if (bean == null) {
            return;
        }
        tv_custom_all.setText(bean.getAllCustomerInfoNumber() + "");
        tv_custom_increase.setText(bean.getNowCustomerInfoNumber() + "");
        tv_book_all.setText(bean.getAllVisitNumber() + "");
        tv_first_visit.setText(bean.getFirstVisitNumber() + "");
        tv_again_visit.setText(bean.getSubsequentVisitNumber() + "");

        // Tile and card lists are rebuilt on every successful load, so permission changes picked
        // up by the reset in initData appear after a refresh.
        horData();

        // This single-code overload takes a boolean callback and only toggles the today-booking
        // block; it does not affect either list.
        PermissionMenuManager.getInstance().checkPermission(getContext(), PermissionCode.TODAY_BOOK, new OnMenuListener() {
            @Override
            public void onPermission(boolean mark) {
                ll_today_book.setVisibility(mark ? View.VISIBLE : View.GONE);
            }
        });

        netsData(bean);
    }

    @Override
    protected void receiveEvent(EventBusUtil.MessageEvent messageEvent) {
        // super runs first so base-class handling still happens. Both a new customer and a new
        // booking change the dashboard counts, so either one refetches.
        super.receiveEvent(messageEvent);
        int code = messageEvent.getCode();
        if (code == EventCode.CUSTOMER_ADD) {
            getData();
        } else if (code == EventCode.BOOK_ADD) {
            getData();
        }
    }

    /**
     * Requests the dashboard numbers as a HomeBean. Success goes to showData, failure shows the
     * server message as a toast, and after() ends the refresh animation.
     */
    public void getData() {
        HttpRequest.init(getActivity())
                .post("https://data.clinic.example/app/dataanalyze/home/appHome")
                .setShowDialog(false)
                .setClazz(HomeBean.class)
                .excute(new HttpCallBack() {
                    @Override
                    public void success(Object object) {
                        HomeBean bean = (HomeBean) object;
                        // Bindings are null once the view is gone, as in after() below.
                        if (tv_custom_all != null) {
                            showData(bean);
                        }
                    }

                    @Override
                    public void failed(int code, String message) {
                        ToastUtil.showToast(message);
                    }

                    @Override
                    public void after() {
                        // refreshLayout is set to null by HomeFragment_ViewBinding.unbind, so this
                        // check avoids touching a view that is already released.
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                    }
                });
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        initData();
    }

}
