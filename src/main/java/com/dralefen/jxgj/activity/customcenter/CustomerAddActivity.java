/*
 * Screen for creating a customer record or, when opened with isEdit and a customerNo, editing one.
 * In edit mode initData calls getCustomerData, whose showData fills the form and also keeps
 * dataBean and the role holders as first loaded (oldCustomerService, oldDoctor, oldConsultant,
 * zzDoctorList). Each row click opens a picker whose callback stores an id in a field and the
 * matching label in a view. The header's right button calls save, which validates input, builds
 * one request map and passes it to addRequest, or to editRequest, which reshapes that same map
 * into the edit payload. Both requests post an event and close the screen on success.
 */
package com.dralefen.jxgj.activity.customcenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dralefen.jxgj.R;
import com.dralefen.jxgj.base.BaseActivity;
import com.dralefen.jxgj.bean.AddressReceiptBean;
import com.dralefen.jxgj.bean.CustomerMoreDetailsBean;
import com.dralefen.jxgj.bean.CustomerUserInfoVOList;
import com.dralefen.jxgj.bean.SelectItemBean;
import com.dralefen.jxgj.bean.VisitChannelReceiptBean;
import com.dralefen.jxgj.config.EventCode;
import com.dralefen.jxgj.listener.WorkListener;
import com.dralefen.jxgj.manager.DateTimePicker;
import com.dralefen.jxgj.manager.MultistageDialogManager;
import com.dralefen.jxgj.manager.SelectManager;
import com.dralefen.jxgj.net.HttpCallBack;
import com.dralefen.jxgj.net.HttpRequest;
import com.dralefen.jxgj.utils.ClickUtil;
import com.dralefen.jxgj.utils.DataUtils;
import com.dralefen.jxgj.utils.EditUtil;
import com.dralefen.jxgj.utils.EventBusUtil;
import com.dralefen.jxgj.utils.RegularUtils;
import com.dralefen.jxgj.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps form state in two layers: views for what the user sees, and fields for the ids the server
 * needs, since picker labels alone cannot be sent back.
 */
public class CustomerAddActivity extends BaseActivity {

    @BindView(R.id.et_custom_name)
    EditText et_custom_name;
    @BindView(R.id.et_custom_mobile)
    EditText et_custom_mobile;
    @BindView(R.id.tv_sub_phone_attribution)
    TextView tv_sub_phone_attribution;
    @BindView(R.id.rb_sex_men)
    RadioButton rb_sex_men;
    @BindView(R.id.rb_sex_women)
    RadioButton rb_sex_women;
    @BindView(R.id.tv_sub_visit_channel)
    TextView tv_sub_visit_channel;
    @BindView(R.id.tv_sub_birthday)
    TextView tv_sub_birthday;
    @BindView(R.id.rb_calend_gregorian)
    RadioButton rb_calend_gregorian;
    @BindView(R.id.rb_calend_solar)
    RadioButton rb_calend_solar;
    @BindView(R.id.tv_sub_ask_main)
    TextView tv_sub_ask_main;
    @BindView(R.id.ll_ask_main)
    LinearLayout ll_ask_main;
    @BindView(R.id.tv_sub_position)
    TextView tv_sub_position;
    @BindView(R.id.tv_sub_customer_service)
    TextView tv_sub_customer_service;
    @BindView(R.id.tv_sub_first_visit_doctor)
    TextView tv_sub_first_visit_doctor;
    @BindView(R.id.tv_sub_zz_doctor)
    TextView tv_sub_zz_doctor;
    @BindView(R.id.tv_sub_consultant)
    TextView tv_sub_consultant;
    /**
     * Both history rows are TextViews filled from multi-select dialogs, not typed by the user.
     */
    @BindView(R.id.et_pas_history)
    TextView et_pas_history;
    @BindView(R.id.et_drug_allergy)
    TextView et_drug_allergy;
    @BindView(R.id.tv_sub_address_city)
    TextView tv_sub_address_city;
    @BindView(R.id.et_address_details)
    EditText et_address_details;
    @BindView(R.id.et_work_unit)
    EditText et_work_unit;
    @BindView(R.id.et_remark)
    EditText et_remark;

    /**
     * Id of the chosen phone ownership option; it starts as "1", so the empty check in save passes
     * even if the picker is never opened.
     */
    private String phoneAttribution = "1";//手机号归属
    /**
     * Position id, empty until chosen; save always puts positionId in the map, so an unchosen
     * position is sent as an empty string.
     */
    private String position = "";//职业
    /**
     * Ids of the people picked for each role; null until chosen or loaded, and save adds an entry
     * for a role only when its id is non-empty.
     */
    private String customerService;//客服
    private String firstVisitDoctor;//初诊医生
    private String consultant;//顾问
    /**
     * Main complaint id; required only when adding, and in edit mode it is taken from the first
     * loaded id so save can send it again.
     */
    private String mainAsk;//主诉项目

    /**
     * Ids picked in the multi-select dialogs, passed back in to preselect them next time; the
     * request itself carries the joined names shown in the text views.
     */
    private List<String> pasHistoryIds = new ArrayList<>();
    private List<String> drugAllergyHistoryIds = new ArrayList<>();

    /**
     * Visit channel chosen or loaded; save refuses to continue while it is null.
     */
    private VisitChannelReceiptBean receiptBean;
    /**
     * Region picked or loaded; while it is null, save sends no region codes and no address
     * details.
     */
    private AddressReceiptBean addressBean;
    private boolean isEdit = false;//编辑/新增
    private String customerNo;//用户编号
    /**
     * Loaded detail record; editRequest needs its id and returns without sending anything while it
     * is null, for example after a failed detail request.
     */
    private CustomerMoreDetailsBean dataBean;
    /**
     * Role holders as first loaded; editRequest sends them as the previous user of each role and
     * compares them with the current ids to build the delete list.
     */
    private String oldCustomerService, oldDoctor, oldConsultant;
    /**
     * User numbers of loaded doctors not marked as first visit; this screen has no picker for
     * them, so editRequest sends them again as they were loaded.
     */
    private List<String> zzDoctorList=new ArrayList<>();//诊中医生

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer_add;
    }

    @Override
    protected boolean isShowBacking() {
        return true;
    }

    @Override
    protected void initView() {
        // Title and save text default to add mode and change only when the bundle asks for edit
        // mode.
        setHeaderTitle("新增客户");
        setRightText("保存");
        Bundle bundle = getBundle();
        if (bundle != null) {
            // Missing keys give false and null, so a bundle without them behaves as add mode.
            isEdit = bundle.getBoolean("isEdit");
            customerNo = bundle.getString("customerNo");
            if (isEdit) {
                setHeaderTitle("编辑客户");
                // Hidden in edit mode, matching save, which demands mainAsk only when adding.
                ll_ask_main.setVisibility(View.GONE);
            }
        }

    }

    @OnClick({R.id.ll_phone_attribution, R.id.ll_position, R.id.ll_birthday, R.id.ll_adress, R.id.ll_first_visit_doctor, R.id.ll_consultant
            , R.id.ll_customer_service, R.id.ll_ask_main, R.id.ll_drug_allergy, R.id.ll_pas_history, R.id.ll_visit_channel})
    public void onClick(View v) {
        // Each picker callback stores the id in a field and the label in a view; save reads the
        // ids, so setting only a label would not reach the server.
        switch (v.getId()) {
            case R.id.ll_phone_attribution:
                // The current id is passed in so the picker can show the existing choice.
                SelectManager.getInstance().phoneAttribution(this, phoneAttribution, new SelectManager.OnSelectCall() {
                    @Override
                    public void onCall(SelectItemBean bean) {
                        phoneAttribution = bean.getId();
                        tv_sub_phone_attribution.setText(bean.getName());
                    }
                });
                break;
            case R.id.ll_position:
                SelectManager.getInstance().position(this, position, new SelectManager.OnSelectCall() {
                    @Override
                    public void onCall(SelectItemBean bean) {
                        position = bean.getId();
                        tv_sub_position.setText(bean.getName());
                    }
                });
                break;
            case R.id.ll_visit_channel:
                MultistageDialogManager.getInstance().visitChannelShow(this, new WorkListener() {
                    @Override
                    public void onSuccess(Object obj) {
                        // The result is cast and stored even when null, and the label changes only
                        // for a non-null result.
                        receiptBean = (VisitChannelReceiptBean) obj;
                        if (receiptBean != null) {
                            tv_sub_visit_channel.setText(receiptBean.getAcceptsChannelsName());
                        }
                    }
                });
                break;
            case R.id.ll_birthday:
                DateTimePicker.getInstance().showTimeDialog(this, false, new WorkListener() {
                    @Override
                    public void onSuccess(Object obj) {
                        String date = (String) obj;
                        // A picked value such as 1990/05/20 is shown as 1990-05-20, and save sends
                        // that text unchanged.
                        tv_sub_birthday.setText(date.replace("/", "-"));
                    }
                });
                break;
            case R.id.ll_ask_main:
                SelectManager.getInstance().mainAskProject(this, mainAsk, new SelectManager.OnSelectCall() {
                    @Override
                    public void onCall(SelectItemBean bean) {
                        mainAsk = bean.getId();
                        tv_sub_ask_main.setText(bean.getName());
                    }
                });
                break;
            case R.id.ll_customer_service:
                // Picking a new person leaves oldCustomerService untouched, so editRequest can
                // still tell the server who held the role before.
                SelectManager.getInstance().customerService(this, customerService, "无", new SelectManager.OnSelectCall() {
                    @Override
                    public void onCall(SelectItemBean bean) {
                        customerService = bean.getId();
                        tv_sub_customer_service.setText(bean.getName());
                    }
                });
                break;
            case R.id.ll_first_visit_doctor:
                // The chosen id becomes the first-visit doctor, the only doctor entry save builds;
                // in-treatment doctors are not changed here.
                SelectManager.getInstance().doctor(this, firstVisitDoctor, "初诊医生", "无", new SelectManager.OnSelectCall() {
                    @Override
                    public void onCall(SelectItemBean bean) {
                        firstVisitDoctor = bean.getId();
                        tv_sub_first_visit_doctor.setText(bean.getName());
                    }
                });
                break;
            case R.id.ll_consultant:
                SelectManager.getInstance().consultant(this, consultant, "无", new SelectManager.OnSelectCall() {
                    @Override
                    public void onCall(SelectItemBean bean) {
                        consultant = bean.getId();
                        tv_sub_consultant.setText(bean.getName());
                    }
                });
                break;
            case R.id.ll_pas_history:
                SelectManager.getInstance().pasHistory(this, pasHistoryIds, new SelectManager.OnSelectCall() {
                    @Override
                    public void onCall(List<String> selectedIdList, List<String> selectedNameList) {
                        // The returned list replaces the old one and seeds the next opening of the
                        // dialog; the names are joined with 、 for display, and that text is what
                        // save sends.
                        pasHistoryIds = selectedIdList;
                        et_pas_history.setText(DataUtils.lis2String(selectedNameList, "、"));
                    }
                });
                break;
            case R.id.ll_drug_allergy:
                SelectManager.getInstance().drugAllergy(this, drugAllergyHistoryIds, new SelectManager.OnSelectCall() {
                    @Override
                    public void onCall(List<String> selectedIdList, List<String> selectedNameList) {
                        drugAllergyHistoryIds = selectedIdList;
                        et_drug_allergy.setText(DataUtils.lis2String(selectedNameList, "、"));
                    }
                });
                break;
            case R.id.ll_adress:
                MultistageDialogManager.getInstance().addressShow(this, new WorkListener() {
                    @Override
                    public void onSuccess(Object obj) {
                        // The result is stored even when null, in which case the next save sends
                        // no region and no address details.
                        addressBean = (AddressReceiptBean) obj;
                        if (addressBean != null)
                            tv_sub_address_city.setText(addressBean.getMergerName());
                    }
                });
                break;
        }
    }

    @Override
    protected void onRightBtnClickListener() {
        // save runs only when ClickUtil.isFastClick returns true, so that call decides whether a
        // tap on the save button is acted on.
        if (!ClickUtil.isFastClick())
            return;

        save();
    }

    @Override
    protected void initData() {
        // isEdit and customerNo are set only in initView, so they are seen here only if initView
        // has run first; with an empty customerNo nothing loads and dataBean stays null.
        if (isEdit && !TextUtils.isEmpty(customerNo)) {
            getCustomerData();
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast, so nothing is sent
     * until every check passes.
     */
    public void save() {
        String name = EditUtil.getEditText(et_custom_name);
        String mobile = EditUtil.getEditText(et_custom_mobile);
        // The birthday comes from a TextView filled by the date picker or by showData, not from
        // typing.
        String birthday = EditUtil.getEditText(tv_sub_birthday);
        String unit = EditUtil.getEditText(et_work_unit);
        String remark = EditUtil.getEditText(et_remark);
        String address = EditUtil.getEditText(et_address_details);

        boolean men = rb_sex_men.isChecked();
        boolean women = rb_sex_women.isChecked();

        boolean gregorian = rb_calend_gregorian.isChecked();


        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast("请输入姓名");
            return;
        }
        if (RegularUtils.isSpecialChar(name)) {
            ToastUtil.showToast("姓名不能包含特殊字符");
            return;
        }
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showToast("请输入手机号");
            return;
        }
        if (!RegularUtils.phone(mobile)) {
            ToastUtil.showToast("手机号码格式不正确");
            return;
        }
        if (TextUtils.isEmpty(phoneAttribution)) {
            ToastUtil.showToast("请选择手机号归属");
            return;
        }
        // Either radio button satisfies this; a loaded record always checks one of them, so only a
        // fresh form can fail here.
        if (!men && !women) {
            ToastUtil.showToast("请选择性别");
            return;
        }
        if (receiptBean == null) {
            ToastUtil.showToast("请选择来诊渠道");
            return;
        }
        // The main complaint is required only when adding, because its row is hidden in edit mode.
        if (!isEdit && TextUtils.isEmpty(mainAsk)) {
            ToastUtil.showToast("请选择主诉项目");
            return;
        }

        // This map is shared with editRequest, which adds, reads and removes keys on it before
        // sending.
        Map<String, Object> map = new HashMap<>();
        map.put("customerName", name);
        map.put("customerMobile", mobile);
        map.put("customerMobileRef", phoneAttribution);
        // Men maps to "1" and anything else to "2"; showData checks men only for a loaded sex of
        // 1, so a loaded record round-trips.
        map.put("sex", men ? "1" : "2");
        map.put("acceptsChannelsId", receiptBean.getAcceptsChannelsId());
        map.put("acceptsChannelsName", receiptBean.getAcceptsChannelsName());
        // inviterUserNo is always present, as an empty string when the channel has none.
        if (!TextUtils.isEmpty(receiptBean.getInviterUserNo())) {
            map.put("inviterUserNo", receiptBean.getInviterUserNo());
        } else {
            map.put("inviterUserNo", "");
        }
        // The type is turned into text by concatenation, so a type of 3 is sent as "3".
        map.put("inviterUserType", receiptBean.getInviterUserType() + "");

        // birthdayType goes out only with a birthday; gregorian gives "1" and the other option
        // "0", and showData checks gregorian only for a loaded type of 1.
        if (!TextUtils.isEmpty(birthday)) {
            map.put("birthday", birthday);
            map.put("birthdayType", gregorian ? "1" : "0");
        }
        map.put("positionId", position);

        // Role entries use type "1" for customer service, "2" for doctor and "3" for consultant;
        // only the first-visit doctor uses the form with true, while editRequest adds the other
        // doctors with false.
        List<CustomerUserInfoVOList> userList = new ArrayList<>();
        if (!TextUtils.isEmpty(firstVisitDoctor))
            userList.add(new CustomerUserInfoVOList(firstVisitDoctor, "2", true));//初诊医生
        if (!TextUtils.isEmpty(customerService))
            userList.add(new CustomerUserInfoVOList(customerService, "1"));//客服
        if (!TextUtils.isEmpty(consultant))
            userList.add(new CustomerUserInfoVOList(consultant, "3"));//顾问

        map.put("customerUserInfoVOList", userList);

        // The joined names shown in the views are sent, not the id lists.
        String pasHistory = EditUtil.getEditText(et_pas_history);
        String drugHistory = EditUtil.getEditText(et_drug_allergy);

        if (!TextUtils.isEmpty(pasHistory)) {
            map.put("previousHistoryName", pasHistory);
        }
        if (!TextUtils.isEmpty(drugHistory)) {
            map.put("allergyHistoryName", drugHistory);
        }

        // Region codes and details go together: details typed without a picked or loaded region
        // are not sent.
        if (addressBean != null) {
            map.put("provinceCode", addressBean.getProvinceCode());
            map.put("cityCode", addressBean.getCityCode());
            map.put("countyCode", addressBean.getCountyCode());
            map.put("address", address);
        }
        if (!TextUtils.isEmpty(unit))
            map.put("workUnit", unit);
        if (!TextUtils.isEmpty(remark))
            map.put("remark", remark);
        // Only one main complaint id is kept, so the list sent here holds exactly that one
        // element.
        if (!TextUtils.isEmpty(mainAsk)) {
            String[] split = {mainAsk};
            map.put("principleActionIdList", Arrays.asList(split));
        }
        // Add and edit share every check and field above; only the final request differs.
        if (!isEdit)
            addRequest(map);
        else
            editRequest(map);
    }

    /**
     * On success showData fills the form; on failure only a toast is shown and dataBean keeps its
     * previous value.
     */
    public void getCustomerData() {
        Map<String, String> map = new HashMap<>();
        map.put("customerNo", customerNo);
        HttpRequest.init(this).post("https://api.clinic.example/app/customerInfo/detail")
                .setMap(map)
                .setClazz(CustomerMoreDetailsBean.class)
                .excute(new HttpCallBack() {
                    @Override
                    public void success(Object obj) {
                        CustomerMoreDetailsBean data = (CustomerMoreDetailsBean) obj;
                        showData(data);
                    }

                    @Override
                    public void failed(int code, String error) {
                        ToastUtil.showToast(error);
                    }
                });
    }

    /**
     * Copies a loaded record into both the views and the id fields, so save can be pressed without
     * reopening any picker.
     */
    private void showData(CustomerMoreDetailsBean data) {
        if (data == null)
            return;

        dataBean = data;
        et_custom_name.setText(data.getCustomerName());
        et_custom_mobile.setText(data.getCustomerMobile());

        // A loaded reference of 2 is stored as "2"; its display name is looked up separately and
        // set in the callback.
        phoneAttribution = data.getCustomerMobileRef() + "";
        SelectManager.getInstance().getCustomerMobileRef(this, data.getCustomerMobileRef() + "", new WorkListener() {
            @Override
            public void onSuccess(Object obj) {
                String attributionName = (String) obj;
                tv_sub_phone_attribution.setText(attributionName);
            }
        });
        // Any sex other than 1 checks women.
        if (data.getSex() == 1)
            rb_sex_men.setChecked(true);
        else
            rb_sex_women.setChecked(true);

        if (data.getBirthdayType() == 1)
            rb_calend_gregorian.setChecked(true);
        else
            rb_calend_solar.setChecked(true);

        // A receipt bean is rebuilt from the record so save's channel check passes; without a
        // channel id it stays null and save asks for a channel.
        if (!TextUtils.isEmpty(data.getAcceptsChannelsId())) {
            receiptBean = new VisitChannelReceiptBean();
            receiptBean.setAcceptsChannelsId(data.getAcceptsChannelsId());
            receiptBean.setAcceptsChannelsName(data.getAcceptsChannelsName());
            receiptBean.setInviterUserNo(data.getInviterUserNo());
            receiptBean.setInviterUserType(data.getInviterUserType());

            tv_sub_visit_channel.setText(data.getAcceptsChannelsName());
        }
        // The birthday is set as given, so its format is whatever the record holds.
        tv_sub_birthday.setText(data.getBirthday());

        if (!TextUtils.isEmpty(data.getPositionId())) {
            position = data.getPositionId();
            tv_sub_position.setText(data.getPosition());
        }

        // With a type 2 first-visit entry A and type 2 entries B and C not marked first visit,
        // firstVisitDoctor becomes A and zzDoctorList [B, C]; type 1 or 3 entries not marked first
        // visit are skipped, and a later match for the same role overwrites an earlier one.
        List<CustomerMoreDetailsBean.CustomerUserInfoVOListBean> userList = data.getCustomerUserInfoVOList();
        if (userList != null && userList.size() > 0) {
            String zzDoctorStr="";
            for (CustomerMoreDetailsBean.CustomerUserInfoVOListBean bean : userList) {
                if (bean.getUserPositionType() == 1 && bean.getIsFirstVisit() == 1) {
                    customerService = bean.getUserNo();
                    oldCustomerService = customerService;
                    tv_sub_customer_service.setText(bean.getUserRealName());
                } else if (bean.getUserPositionType() == 2) {
                    if (bean.getIsFirstVisit() == 1) {//初诊医生
                        firstVisitDoctor = bean.getUserNo();
                        oldDoctor = firstVisitDoctor;
                        tv_sub_first_visit_doctor.setText(bean.getUserRealName());
                    } else {//诊中医生
                        zzDoctorList.add(bean.getUserNo());
                        // addSplitStr receives the names gathered so far, so the separator it
                        // returns can depend on whether any name is already there.
                        zzDoctorStr+=DataUtils.addSplitStr(zzDoctorStr)+bean.getUserRealName();
                    }
                } else if (bean.getUserPositionType() == 3 && bean.getIsFirstVisit() == 1) {
                    consultant = bean.getUserNo();
                    oldConsultant = consultant;
                    tv_sub_consultant.setText(bean.getUserRealName());
                }
            }
            // Set only when the record has users; otherwise the in-treatment doctor label keeps
            // its layout text.
            tv_sub_zz_doctor.setText(zzDoctorStr);
        }

        et_pas_history.setText(data.getPreviousHistoryName());
        et_drug_allergy.setText(data.getAllergyHistoryName());

        // The region is rebuilt only when a county code exists; its merged label is looked up from
        // that code and set in the callback.
        if (!TextUtils.isEmpty(data.getCountyCode())) {

            addressBean = new AddressReceiptBean();
            addressBean.setProvinceCode(data.getProvinceCode());
            addressBean.setCityCode(data.getCityCode());
            addressBean.setCountyCode(data.getCountyCode());
            et_address_details.setText(data.getAddress());
            SelectManager.getInstance().getAddressData(this, data.getCountyCode(), new WorkListener() {
                @Override
                public void onSuccess(Object obj) {
                    String addressMergerName = (String) obj;
                    tv_sub_address_city.setText(addressMergerName);
                }
            });
        }
        if (!TextUtils.isEmpty(data.getWorkUnit()))
            et_work_unit.setText(data.getWorkUnit());

        if (!TextUtils.isEmpty(data.getRemark()))
            et_remark.setText(data.getRemark());
        // Only the first loaded id is kept, so any further ids in the record are not sent back by
        // save.
        List<String> principleActionIdList = data.getPrincipleActionIdList();
        if (principleActionIdList != null && principleActionIdList.size() > 0) {
            mainAsk = principleActionIdList.get(0);
        }

    }


    /**
     * Creates the customer, then sends event CUSTOMER_ADD and closes the screen.
     */
    public void addRequest(Map<String, Object> map) {
        // The map is posted as JSON; on success the CUSTOMER_ADD event lets listening screens
        // refresh before this one closes, and on failure the form stays open for another try.
        HttpRequest.init(this).postJson("https://api.clinic.example/app/customerInfo/add", map)
                .excute(new HttpCallBack() {
                    @Override
                    public void success(Object obj) {

                        ToastUtil.showToast("添加成功");
                        //列表刷新
                        EventBusUtil.sendEvent(new EventBusUtil.MessageEvent(EventCode.CUSTOMER_ADD));
                        finish();
                    }

                    @Override
                    public void failed(int code, String error) {
                        ToastUtil.showToast(error);
                    }
                });
    }

    /**
     * Turns the add payload into an edit payload: adds the id, marks replaced users, resends
     * in-treatment doctors, lists deleted users, and sends event CUSTOMER_INFO_EDIT on success.
     */
    public void editRequest(Map<String, Object> map) {
        // Returns silently when no detail record was loaded, so nothing is sent and no toast
        // appears.
        if (dataBean == null)
            return;

        // The record id identifies which customer the edit applies to.
        map.put("id", dataBean.getId());
        // Reads back the role list save built; the cast holds because save always stores a List of
        // CustomerUserInfoVOList under this key.
        List<CustomerUserInfoVOList> userVOList = (List<CustomerUserInfoVOList>) map.get("customerUserInfoVOList");
        if (userVOList != null && userVOList.size() > 0) {
            // Each entry records who held its role on load: a consultant changed from U1 to U2 is
            // sent as U2 with previous U1; the only type 2 entry save adds is the first-visit
            // doctor, so oldDoctor fits it.
            for (CustomerUserInfoVOList bean : userVOList) {
                if (bean.getUserPositionType().equals("1")) {//客服
                    bean.setEditFrontUserNo(oldCustomerService);
                } else if (bean.getUserPositionType().equals("2")) {//医生
                    bean.setEditFrontUserNo(oldDoctor);
                } else if (bean.getUserPositionType().equals("3")) {//顾问
                    bean.setEditFrontUserNo(oldConsultant);
                }
            }
        }
        //原先的诊中医生
        if (zzDoctorList != null && zzDoctorList.size() > 0) {
            // In-treatment doctors go out again with false, unchanged from the loaded record.
            for (String userNo : zzDoctorList) {//医生
                userVOList.add(new CustomerUserInfoVOList(userNo, "2",false));
            }
        }
        //修改的客户信息
        map.put("editCustomerUserInfoVOList", userVOList);
        //删除的客户信息
        List<String> delList = new ArrayList<>();
        // A role is listed for deletion only when it had a user on load and its current id is
        // empty; a replaced user is reported through the previous-user value instead.
        if (!TextUtils.isEmpty(oldCustomerService) && TextUtils.isEmpty(customerService)) {//删除对应用户
            delList.add(oldCustomerService);
        }
        if (!TextUtils.isEmpty(oldDoctor) && TextUtils.isEmpty(firstVisitDoctor)) {//删除对应用户
            delList.add(oldDoctor);
        }
        if (!TextUtils.isEmpty(oldConsultant) && TextUtils.isEmpty(consultant)) {//删除对应用户
            delList.add(oldConsultant);
        }
        // The delete list is sent even when empty.
        map.put("deleteUserNoList", delList);

        // Removed so that the edit request carries the roles only under
        // editCustomerUserInfoVOList.
        map.remove("customerUserInfoVOList");

        // On success the CUSTOMER_INFO_EDIT event lets listening screens refresh before this one
        // closes; on failure the form stays open.
        HttpRequest.init(this).postJson("https://api.clinic.example/app/customerInfo/edit", map)
                .excute(new HttpCallBack() {
                    @Override
                    public void success(Object obj) {
                        ToastUtil.showToast("保存成功");
                        //刷新列表
                        EventBusUtil.sendEvent(new EventBusUtil.MessageEvent(EventCode.CUSTOMER_INFO_EDIT));
                        finish();
                    }

                    @Override
                    public void failed(int code, String error) {
                        ToastUtil.showToast(error);
                    }
                });
    }
}
