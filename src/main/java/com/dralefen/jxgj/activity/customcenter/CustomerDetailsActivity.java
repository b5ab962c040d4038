/*
 * Shows one customer's detail page and lets the user move on to the related screens. initData
 * calls getDetailsData, which posts the customer number and passes the parsed CustomerBaseInfoBean
 * to showData. showData fills the header, the grade icon and the detail rows. It also builds the
 * grid of buttons, each gated by a permission, and shows or hides the edit and more-info entries.
 * A tap on a grid item comes back through onClick(int, Object), which opens the matching screen
 * for the same customerNo. A CUSTOMER_INFO_EDIT event repeats the whole fetch-and-show path, so
 * the page reflects edits made elsewhere.
 */
package com.dralefen.jxgj.activity.customcenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dralefen.jxgj.R;
import com.dralefen.jxgj.activity.DetailsBaseActivity;
import com.dralefen.jxgj.adapter.CustomerDetailsBtnAdapter;
import com.dralefen.jxgj.bean.CustomerBaseInfoBean;
import com.dralefen.jxgj.bean.CustomerDetailsBtnBean;
import com.dralefen.jxgj.bean.DetailsListBean;
import com.dralefen.jxgj.config.EventCode;
import com.dralefen.jxgj.config.PermissionCode;
import com.dralefen.jxgj.listener.OnMenuListener;
import com.dralefen.jxgj.listener.WorkListener;
import com.dralefen.jxgj.manager.PermissionMenuManager;
import com.dralefen.jxgj.manager.SelectManager;
import com.dralefen.jxgj.net.HttpCallBack;
import com.dralefen.jxgj.net.HttpRequest;
import com.dralefen.jxgj.utils.EventBusUtil;
import com.dralefen.jxgj.utils.LayoutInflaterUtils;
import com.dralefen.jxgj.utils.ToastUtil;
import com.dralefen.jxgj.utils.UIHelper;
import com.dralefen.jxgj.weight.ScrollerGridLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @des 客户详情
 */
public class CustomerDetailsActivity extends DetailsBaseActivity implements View.OnClickListener {
    /**
     * Read from the launch bundle's "customer_no" key in initView. Stays null when no bundle was
     * passed. The navigation handlers then return early, because TextUtils.isEmpty is true for
     * null.
     */
    private String customerNo;
    @BindView(R.id.rl_level)
    RelativeLayout rl_level;
    @BindView(R.id.iv_level)
    ImageView iv_level;
    @BindView(R.id.tv_level)
    TextView tv_level;
    RecyclerView recyclerview_btn;
    TextView tv_more_info;
    /**
     * Its item clicks reach onClick(int, Object), where the entry is the button's key string.
     */
    private CustomerDetailsBtnAdapter adapter;
    private boolean isExistImageData = false;// 是否存在客户详情图像资料权限

    /**
     * Depends on getCustomView having run already, because recyclerview_btn is assigned only
     * there. Without that, setLayoutManager would throw a NullPointerException.
     */
    @Override
    protected void initView() {
        super.initView();
        setHeaderTitle("客户详情");
        setLookDetailsText("编辑");
        rl_level.setVisibility(View.VISIBLE);
        Bundle bundle = getBundle();
        if (bundle != null) {
            customerNo = bundle.getString("customer_no");
        }
        adapter = new CustomerDetailsBtnAdapter();
        // The activity itself is the item listener, so a grid tap is handled by onClick(int,
        // Object) below.
        adapter.setOnItemListener(this);
        // Three columns. For example, five granted buttons fill one row of three and a second row
        // of two.
        ScrollerGridLayoutManager manager = new ScrollerGridLayoutManager(this, 3);
        manager.setScrollEnabled(false);
        recyclerview_btn.setLayoutManager(manager);
        recyclerview_btn.setAdapter(adapter);
    }

    @Override
    protected View getCustomView() {
        View view = LayoutInflaterUtils.from(this, R.layout.customer_details_conent);
        recyclerview_btn = view.findViewById(R.id.recyclerview_btn);
        tv_more_info = view.findViewById(R.id.tv_more_info);
        // This view is wired by hand, not by @OnClick, but it still lands in the same
        // onClick(View) switch.
        tv_more_info.setOnClickListener(this);
        return view;
    }

    /**
     * One handler serves three sources: the two ids bound through the annotation and tv_more_info,
     * whose listener is set in getCustomView. Any other id falls through the switch and does
     * nothing.
     */
    @OnClick({R.id.rl_cs_back, R.id.tv_look_details})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // 返回
            case R.id.rl_cs_back:
                finish();
                break;
            // 编辑
            case R.id.tv_look_details:
                // Without a customer number there is nothing to edit, so the tap is ignored.
                if (TextUtils.isEmpty(customerNo)) return;
                Bundle bundle = new Bundle();
                // With isEdit true, CustomerAddActivity is opened for an existing customer rather
                // than a new one. Its save is expected to trigger the CUSTOMER_INFO_EDIT reload
                // handled in receiveEvent.
                bundle.putBoolean("isEdit", true);
                bundle.putString("customerNo", customerNo);
                UIHelper.showCommonBundleActivity(this, bundle, CustomerAddActivity.class);
                break;
            // 更多信息
            case R.id.tv_more_info:
                if (TextUtils.isEmpty(customerNo)) return;
                Bundle customerBundle = new Bundle();
                customerBundle.putString("customerNo", customerNo);
                UIHelper.showCommonBundleActivity(this, customerBundle, CustomerMoreDetailsActivity.class);
                break;
        }
    }

    @Override
    public void onClick(int position, Object entry) {
        Bundle bundle = new Bundle();
        bundle.putString("customerNo", customerNo);
        switch ((String) entry) {
            // 会员信息
            case "member_info":
                UIHelper.showCommonBundleActivity(this, bundle, MemberInfoActivityActivity.class);
                break;
            // 就诊记录
            case "medical_record":
                UIHelper.showCommonBundleActivity(this, bundle, MedicalRecordActivity.class);
                break;
            // 图像资料
            case "image_data":
                UIHelper.showCommonBundleActivity(this, bundle, ImageDataActivity.class);
                break;
            // 回访记录
            case "return_visit_record":
                UIHelper.showCommonBundleActivity(this, bundle, VisitRecordActivity.class);
                break;
            // 消费金额
            case "consumption_amount":
                UIHelper.showCommonBundleActivity(this, bundle, ConsumptionRecordActivity.class);
                break;
            // 客户评分
            case "customer_score":
                // The only button that leaves the native screens: it opens a web page titled 客户评分
                // with customerNo appended as the query value.
                UIHelper.showWebActivity(this, "客户评分", "https://h5.service.example/clientDiscuss?customerNo=" + customerNo);
                break;
        }
    }

    /**
     * Deliberately empty: this screen needs nothing after the base view setup.
     */
    @Override
    protected void afterInitView() {

    }

    @Override
    protected void initData() {
        // Each call issues a fresh network request, including the calls made from receiveEvent.
        getDetailsData();
    }

    public void showDetailsBtn(CustomerBaseInfoBean data) {
        // Reset on every call so that a reload triggered by event CUSTOMER_INFO_EDIT can add the
        // image button again.
        isExistImageData = false;
        // Built fresh on each call and filled inside the callback, so an earlier load's buttons
        // never carry over.
        final List<CustomerDetailsBtnBean> btnList = new ArrayList<>();
        // The varargs codes fix the meaning of each index in the callback list. Index 0 is member
        // info and 1 is medical record. Indices 2, 3 and 4 are the check, X-ray and mouth records,
        // and all three map to a single image button. Index 5 is return visits, 6 is consumption
        // and 7 is score.
        PermissionMenuManager.getInstance().checkPermission(this, new OnMenuListener() {
            @Override
            public void onPermission(List<Boolean> list) {
                // A null or empty list leaves the adapter untouched, so whatever buttons it
                // already shows stay on screen.
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        boolean isPermission = list.get(i);
                        if (i == 0 && isPermission) {
                            btnList.add(new CustomerDetailsBtnBean("member_info", "会员信息"));
                        } else if (i == 1 && isPermission) {
                            btnList.add(new CustomerDetailsBtnBean("medical_record", "就诊记录"));
                        } else if ((i == 2 || i == 3 || i == 4) && isPermission) {
                            // Stops a second image button. Take the list [true, false, false,
                            // true, true, false, true, false]: index 3 adds image_data, index 4 is
                            // skipped by this guard, and the result is member_info, image_data,
                            // consumption_amount.
                            if (isExistImageData) continue;
                            isExistImageData = true;
                            btnList.add(new CustomerDetailsBtnBean("image_data", "图像资料"));
                        } else if (i == 5 && isPermission) {
                            // Two buttons carry a third value from the loaded customer data: the
                            // visit count here and the total consumption below, each turned into a
                            // string.
                            btnList.add(new CustomerDetailsBtnBean("return_visit_record", "回访记录", data.getCustomerVisitNumber() + ""));
                        } else if (i == 6 && isPermission) {
                            btnList.add(new CustomerDetailsBtnBean("consumption_amount", "消费金额", data.getTotalConsumeBalance() + ""));
                        } else if (i == 7 && isPermission) {
                            btnList.add(new CustomerDetailsBtnBean("customer_score", "客户评分"));
                        }
                    }
                    // Buttons appear in permission-index order, not in the order the callback's
                    // checks happen to succeed.
                    adapter.setNewData(btnList);
                }
            }
        }, PermissionCode.MEMBER_INFO, PermissionCode.MEDICAL_RECORD, PermissionCode.CHECK_RECORD,
                PermissionCode.XRADIAL_RECORD, PermissionCode.MOUTH_RECORD, PermissionCode.RETURN_VISIT_RECORD,
                PermissionCode.CONSUMPTION_AMOUNT, PermissionCode.CUSTOMER_SCORE);
    }

    public void showData(CustomerBaseInfoBean data) {
        // A null bean from the request changes nothing on screen.
        if (data == null) return;
        showDetailsBtn(data);
        setCustomInfo(data.getCustomerNo(), data.getCustomerName(), data.getSex());
        // Only 1 shows 男. Every other value, including 0 or an unexpected code, shows 女.
        tv_custom_sex.setText((data.getSex() == 1) ? "男" : "女");
        // 等级对应图标
        int grade = data.getGrade();
        // Grades 1 to 6 each pick an icon. Any other grade, such as 0 or 7, falls back to the same
        // icon as grade 1.
        if (grade == 1) {
            iv_level.setImageResource(R.mipmap.icon_level_ka);
        } else if (grade == 2) {
            iv_level.setImageResource(R.mipmap.icon_level_one);
        } else if (grade == 3) {
            iv_level.setImageResource(R.mipmap.icon_level_two);
        } else if (grade == 4) {
            iv_level.setImageResource(R.mipmap.icon_level_three);
        } else if (grade == 5) {
            iv_level.setImageResource(R.mipmap.icon_level_four);
        } else if (grade == 6) {
            iv_level.setImageResource(R.mipmap.icon_level_five);
        } else {
            iv_level.setImageResource(R.mipmap.icon_level_ka);
        }

        // The grade's display name is resolved by SelectManager from the grade passed as a string,
        // and tv_level is filled only when that lookup succeeds.
        SelectManager.getInstance().getGrade(this, grade + "", new WorkListener() {
            @Override
            public void onSuccess(Object o) {
                tv_level.setText((String) o);
            }
        });
        List<DetailsListBean> list = new ArrayList<>();
        // Only 1 means 阳历; any other value is shown as 阴历. An empty birthday shows 无 with no
        // calendar suffix. Otherwise the row reads as the birthday followed by the calendar type
        // in parentheses.
        String type = (data.getBirthdayType() == 1) ? "阳历" : "阴历";
        list.add(new DetailsListBean("出生年月：", TextUtils.isEmpty(data.getBirthday()) ? "无" : data.getBirthday() + "(" + type + ")"));
        list.add(new DetailsListBean("储值余额：", data.getMoney() + ""));
        list.add(new DetailsListBean("当前积分：", data.getPoint() + ""));
        setContentData(list);

        // The phone row is added only after the mobile reference is resolved, and it is shown as
        // the number with the resolved value in parentheses. Its index 0 refers to the list passed
        // to setContentData just above, which must already be set.
        SelectManager.getInstance().getCustomerMobileRef(this, data.getCustomerMobileRef() + "", new WorkListener() {
            @Override
            public void onSuccess(Object o) {
                updateContentData(new DetailsListBean("手机号：", data.getCustomerMobile() + "(" + o + ")"), 0);
            }
        });

        // 权限控制
        PermissionMenuManager.getInstance().checkPermission(this, PermissionCode.CUSTOMER_DETAILS_EDIT, new OnMenuListener() {
            @Override
            public void onPermission(boolean is) {
                // Editing needs both permission CUSTOMER_DETAILS_EDIT and isCustomerInfo == 1.
                // Otherwise the button is removed from layout.
                if (is && data.getIsCustomerInfo() == 1) {
                    tv_look_details.setVisibility(View.VISIBLE);
                } else {
                    tv_look_details.setVisibility(View.GONE);
                }
            }
        });
        // 权限控制
        PermissionMenuManager.getInstance().checkPermission(this, PermissionCode.CUSTOMER_MORE_INFO, new OnMenuListener() {
            @Override
            public void onPermission(boolean is) {
                // Same rule as the edit button, but checked against permission CUSTOMER_MORE_INFO.
                if (is && data.getIsCustomerInfo() == 1) {
                    tv_more_info.setVisibility(View.VISIBLE);
                } else {
                    tv_more_info.setVisibility(View.GONE);
                }
            }
        });
    }

    public void getDetailsData() {
        // customerNo goes into the map even when it is null, because the request is sent
        // regardless.
        Map<String, String> map = new HashMap<>();
        map.put("customerNo", customerNo);
        // The response is parsed into CustomerBaseInfoBean through setClazz, so success receives
        // an object of that type.
        HttpRequest.init(this).post("https://api.service.example/app/customerInfo/basicsInfo")
                .setMap(map)
                .setClazz(CustomerBaseInfoBean.class)
                .excute(new HttpCallBack() {
                    @Override
                    public void success(Object o) {
                        CustomerBaseInfoBean bean = (CustomerBaseInfoBean) o;
                        // showData returns early on a null bean, so an empty success leaves the
                        // page unchanged.
                        showData(bean);
                    }

                    @Override
                    public void failed(int code, String information) {
                        // On failure the server's message is shown as a toast, and the page keeps
                        // whatever it displayed before.
                        ToastUtil.showToast(information);
                    }
                });
    }

    @Override
    protected void receiveEvent(EventBusUtil.MessageEvent event) {
        // The base class handles the event first. Then only CUSTOMER_INFO_EDIT triggers a full
        // reload, and any other code is ignored here.
        super.receiveEvent(event);
        // 重新初始化数据
        if (event.getCode() == EventCode.CUSTOMER_INFO_EDIT) {
            initData();
        }
    }
}
