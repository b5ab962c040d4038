/*
 * Screen for creating or editing a customer reservation. initView reads the "bundle" extra: edit
 * mode fills the form from a serialized BookDetailsBean through showDetailsData, while add mode
 * with a known customer fetches that customer's details asynchronously through
 * customerDetailsWorkListener. Each row click opens a picker that writes the chosen id into a
 * field and its name into a label; the customer picker answers through onActivityResult. The save
 * button goes through commit, which validates the form and works out the end time, then addCommit
 * or editCommit posts JSON, finishes the screen and broadcasts an event. In edit mode the old*
 * snapshots tell the server which earlier assignments to replace or delete.
 */
package com.dralefen.jxgj.activity.book;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dralefen.jxgj.R;
import com.dralefen.jxgj.base.BaseActivity;
import com.dralefen.jxgj.bean.BookDetailsBean;
import com.dralefen.jxgj.bean.CustomCenterBean;
import com.dralefen.jxgj.bean.CustomerDetailsBean;
import com.dralefen.jxgj.bean.CustomerUserInfoVOList;
import com.dralefen.jxgj.bean.LatentProjectBean;
import com.dralefen.jxgj.bean.SelectItemBean;
import com.dralefen.jxgj.config.ActivityCode;
import com.dralefen.jxgj.config.EventCode;
import com.dralefen.jxgj.listener.WorkListener;
import com.dralefen.jxgj.manager.CustomerManager;
import com.dralefen.jxgj.manager.DateTimePicker;
import com.dralefen.jxgj.manager.MultistageDialogManager;
import com.dralefen.jxgj.manager.SelectManager;
import com.dralefen.jxgj.net.HttpCallBack;
import com.dralefen.jxgj.net.HttpRequest;
import com.dralefen.jxgj.utils.ClickUtil;
import com.dralefen.jxgj.utils.DataUtils;
import com.dralefen.jxgj.utils.DateUtils;
import com.dralefen.jxgj.utils.EditUtil;
import com.dralefen.jxgj.utils.EventBusUtil;
import com.dralefen.jxgj.utils.ToastUtil;
import com.dralefen.jxgj.utils.UIHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BookAddActivity extends BaseActivity {
    /**
     * The arrow icon and the row below are disabled or hidden in initView when a customer number
     * arrives with the intent, so the customer cannot be changed.
     */
    @BindView(R.id.iv_more_custom_name)
    ImageView iv_more_custom_name;

    @BindView(R.id.ll_custom_name)
    LinearLayout ll_custom_name;
    @BindView(R.id.tv_sub_custom_name)
    TextView tv_sub_custom_name;

    @BindView(R.id.tv_sub_book_time)
    TextView tv_sub_book_time;

    @BindView(R.id.tv_sub_continue_time)
    TextView tv_sub_continue_time;

    @BindView(R.id.tv_sub_doctor)
    TextView tv_sub_doctor;

    @BindView(R.id.tv_sub_consultant)
    TextView tv_sub_consultant;

    @BindView(R.id.tv_sub_latent)
    TextView tv_sub_latent;

    @BindView(R.id.ll_main_ask)
    LinearLayout ll_main_ask;
    @BindView(R.id.tv_sub_main_ask)
    TextView tv_sub_main_ask;

    @BindView(R.id.et_remark)
    EditText et_remark;

    @BindView(R.id.ll_patient_status)
    LinearLayout ll_patient_status;
    @BindView(R.id.tv_patient_status)
    TextView tv_patient_status;

    /**
     * Required by commit and by the latent-project picker; changing it through the customer picker
     * clears the latent selections.
     */
    private String customerNo;

    /**
     * User number of the assigned doctor, set from position type 2 entries or from the doctor
     * picker; when empty, no doctor entry is submitted.
     */
    private String doctor;

    private String consultant;

    /**
     * Duration in minutes as a string; the empty default blocks commit until a duration is picked
     * or loaded.
     */
    private String continueTime = "";

    /**
     * Id of the single main-complaint project; only one is kept and submitted, as a one-element
     * list.
     */
    private String mainAsk;

    /**
     * Selected latent record ids, passed to the picker as the preselection and compared against
     * oldLatentIds when editing.
     */
    private ArrayList<String> latentIds = new ArrayList<>();

    /**
     * Rows submitted as they are; the picker callback replaces this list together with latentIds
     * so both stay in step.
     */
    private List<LatentProjectBean.RowsBean> latentRows = new ArrayList<>();

    private boolean isEdit = false;
    /**
     * Set only in edit mode; editCommit reads id, isFirstVisit and reservationStatus from it.
     */
    private BookDetailsBean dataBean;

    /**
     * Snapshots taken only in showDetailsData and never touched by the pickers, so they keep the
     * values loaded from the server for the edit request.
     */
    private String oldDoctor;
    private String oldConsultant;

    private String oldMainAsk;

    private ArrayList<String> oldLatentIds = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_book_add;
    }

    /**
     * Defaults to true for a new reservation and is overwritten by either details source, where a
     * value of 1 means true; only addCommit submits it.
     */
    private boolean isFirstVisit = true;

    @Override
    protected void initView() {
        // Header text is set before the bundle is read so that edit mode can replace the title.
        setHeaderTitle("新增预约");
        setRightText("保存");

        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            customerNo = bundle.getString("customer_no");
            // A missing key keeps the false default.
            isEdit = bundle.getBoolean("isEdit", isEdit);

            if (isEdit) {
                setHeaderTitle("编辑预约");
                dataBean = (BookDetailsBean) bundle.getSerializable("details_data");
                showDetailsData();
            } else {
                if (!TextUtils.isEmpty(customerNo)) {
                    // The details arrive later and may overwrite the doctor, consultant and main
                    // complaint.
                    CustomerManager.getInstance().getCustomerDetails(this, customerNo, customerDetailsWorkListener);
                }
            }

            // Applies in both modes: a customer supplied by the caller is locked.
            if (!TextUtils.isEmpty(customerNo)) {
                ll_custom_name.setEnabled(false);
                iv_more_custom_name.setVisibility(View.INVISIBLE);
            }
        }

        // The patient-status row shows only for an existing reservation.
        if (isEdit) {
            ll_patient_status.setVisibility(View.VISIBLE);
        } else {
            ll_patient_status.setVisibility(View.GONE);
        }
    }

    private void showDetailsData() {
        if (dataBean == null) {
            return;
        }

        // Compares the loaded flag with 1.
        isFirstVisit = dataBean.getIsFirstVisit() == 1;
        tv_sub_custom_name.setText(dataBean.getCustomerName());
        tv_sub_book_time.setText(dataBean.getBeginTime());
        // If differentDate yields for example "30分钟", the label shows that text and continueTime
        // becomes "30", which the duration picker and addMinuteTime then use.
        String duration = DateUtils.differentDate(dataBean.getBeginTime(), dataBean.getEndTime());
        tv_sub_continue_time.setText(duration);
        continueTime = duration.replace("分钟", "");

        List<BookDetailsBean.CustomerUserInfoVOListBean> customerUserInfoVOList = dataBean.getCustomerUserInfoVOList();
        // Later entries of the same position type overwrite earlier ones; types other than 2 and 3
        // are ignored.
        if (customerUserInfoVOList != null && customerUserInfoVOList.size() > 0) {
            for (BookDetailsBean.CustomerUserInfoVOListBean customerUserInfoVOListBean : customerUserInfoVOList) {
                if (customerUserInfoVOListBean.getUserPositionType() == 2) {
                    tv_sub_doctor.setText(customerUserInfoVOListBean.getUserRealName());
                    doctor = customerUserInfoVOListBean.getUserNo();
                    oldDoctor = doctor;
                } else if (customerUserInfoVOListBean.getUserPositionType() == 3) {
                    tv_sub_consultant.setText(customerUserInfoVOListBean.getUserRealName());
                    consultant = customerUserInfoVOListBean.getUserNo();
                    oldConsultant = consultant;
                }
            }
        }

        List<BookDetailsBean.PrincipleActionVOListBean> principleActionVOList = dataBean.getPrincipleActionVOList();
        if (principleActionVOList != null && principleActionVOList.size() > 0) {
            // Only the first principle action is shown and kept.
            BookDetailsBean.PrincipleActionVOListBean principleActionVOListBean = principleActionVOList.get(0);
            tv_sub_main_ask.setText(principleActionVOListBean.getPrincipleActionName());
            mainAsk = principleActionVOListBean.getPrincipleActionId();
            oldMainAsk = mainAsk;
        }

        List<BookDetailsBean.TreatmentLatentProjectCategoryVOList> treatmentLatentProjectCategoryVOList = dataBean.getTreatmentLatentProjectCategoryVOList();
        if (treatmentLatentProjectCategoryVOList != null && treatmentLatentProjectCategoryVOList.size() > 0) {
            List<String> latentNames = new ArrayList<>();
            for (BookDetailsBean.TreatmentLatentProjectCategoryVOList treatmentProjectCategoryBean : treatmentLatentProjectCategoryVOList) {
                latentNames.add(treatmentProjectCategoryBean.getProjectCategoryName());
                // Both id lists get the record id from getId, so records the user leaves selected
                // are not reported as deleted.
                latentIds.add(treatmentProjectCategoryBean.getId() + "");
                oldLatentIds.add(treatmentProjectCategoryBean.getId() + "");

                // Loaded records are rebuilt as picker-style rows so an unchanged selection is
                // submitted in the same shape as a fresh one, with its existing id.
                LatentProjectBean.RowsBean rowsBean = new LatentProjectBean.RowsBean();
                rowsBean.setCustomerNo(treatmentProjectCategoryBean.getCustomerNo() + "");
                rowsBean.setDoctorRemark(treatmentProjectCategoryBean.getDoctorRemark());
                rowsBean.setLatentMoney(treatmentProjectCategoryBean.getLatentMoney());
                rowsBean.setProjectCategoryId(treatmentProjectCategoryBean.getProjectCategoryId() + "");
                rowsBean.setProjectCategoryName(treatmentProjectCategoryBean.getProjectCategoryName());
                rowsBean.setTreatmentRecordId(treatmentProjectCategoryBean.getTreatmentRecordId() + "");
                rowsBean.setId(treatmentProjectCategoryBean.getId() + "");
                latentRows.add(rowsBean);
            }
            tv_sub_latent.setText(DataUtils.lis2String(latentNames, "、"));
        }

        et_remark.setText(dataBean.getRemark());

        // The status label is filled asynchronously from the numeric reservation status.
        SelectManager.getInstance().getReservationStatus(this, dataBean.getReservationStatus() + "", new WorkListener() {
            @Override
            public void onSuccess(Object obj) {
                String statusName = (String) obj;
                tv_patient_status.setText(statusName);
            }
        });
    }

    @Override
    protected boolean isShowBacking() {
        return true;
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.ll_custom_name, R.id.ll_book_time, R.id.ll_continue_time,
            R.id.ll_doctor, R.id.ll_consultant, R.id.ll_latent, R.id.ll_main_ask})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_custom_name:
                // The chosen customer comes back through onActivityResult under
                // ActivityCode.CUSTOM_CONTER.
                UIHelper.showCustomCenterActivity(this);
                break;
            case R.id.ll_book_time:
                // Only the label is updated; commit reads the begin time back from this label's
                // text.
                DateTimePicker.getInstance().showTimeDialog(this, true, new WorkListener() {
                    @Override
                    public void onSuccess(Object obj) {
                        String date = (String) obj;
                        tv_sub_book_time.setText(date);
                    }
                });
                break;
            case R.id.ll_continue_time:
                // The current minutes value is passed as the preselection; the chosen item's id is
                // the new minutes string.
                SelectManager.getInstance().continueTime(this, continueTime, new SelectManager.OnSelectCall() {
                    @Override
                    public void onCall(SelectItemBean bean) {
                        continueTime = bean.getId();
                        tv_sub_continue_time.setText(bean.getName());
                    }
                });
                break;
            case R.id.ll_doctor:
                // An empty id from the picker leaves doctor empty, which drops the doctor entry
                // from the submitted list.
                SelectManager.getInstance().doctor(this, doctor, "无", new SelectManager.OnSelectCall() {
                    @Override
                    public void onCall(SelectItemBean bean) {
                        doctor = bean.getId();
                        tv_sub_doctor.setText(bean.getName());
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
            case R.id.ll_latent:
                // The picker is queried with customerNo, so it stays blocked until a customer is
                // known.
                if (TextUtils.isEmpty(customerNo)) {
                    ToastUtil.showToast("请先选择客户姓名");
                    return;
                }
                MultistageDialogManager.getInstance().latentProjectShow(this, customerNo, latentIds, new WorkListener() {
                    @Override
                    public void onSuccess(Object obj) {
                        Map<String, Object> result = (Map<String, Object>) obj;
                        // The ids, names and rows come back in one map and replace the earlier
                        // selection completely.
                        latentIds = (ArrayList<String>) result.get("ids");
                        List<String> latentNames = (List<String>) result.get("names");
                        latentRows = (List<LatentProjectBean.RowsBean>) result.get("rows");
                        tv_sub_latent.setText(DataUtils.lis2String(latentNames, "、"));
                    }
                });
                break;
            case R.id.ll_main_ask:
                SelectManager.getInstance().mainAskProject(this, mainAsk, new SelectManager.OnSelectCall() {
                    @Override
                    public void onCall(SelectItemBean bean) {
                        mainAsk = bean.getId();
                        tv_sub_main_ask.setText(bean.getName());
                    }
                });
                break;
        }
    }

    @Override
    protected void onRightBtnClickListener() {
        // When isFastClick reports false the tap is ignored, which keeps repeated taps from
        // posting the same request twice.
        if (!ClickUtil.isFastClick()) {
            return;
        }
        commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the form unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        // result of the customer picker
        if (requestCode == ActivityCode.CUSTOM_CONTER) {
            CustomCenterBean.RowsBean rowsBean = (CustomCenterBean.RowsBean) data.getSerializableExtra("data");
            if (rowsBean == null) {
                return;
            }

            tv_sub_custom_name.setText(rowsBean.getCustomerName());
            // Picking the same customer again keeps every selection; a different customer clears
            // the latent projects and reloads the details.
            if (!TextUtils.equals(customerNo, rowsBean.getCustomerNo())) {
                customerNo = rowsBean.getCustomerNo();
                latentIds.clear();
                latentRows.clear();
                tv_sub_latent.setText("");
                CustomerManager.getInstance().getCustomerDetails(this, customerNo, customerDetailsWorkListener);
            }
        }
    }

    /**
     * Shared by initView and the customer-picker result. Each field changes only when the matching
     * list is present and non-empty, so values already on the form stay otherwise.
     */
    private WorkListener customerDetailsWorkListener = new WorkListener() {
        @Override
        public void onSuccess(Object obj) {
            CustomerDetailsBean bean = (CustomerDetailsBean) obj;
            if (bean == null) {
                return;
            }

            // Updates the first-visit flag that addCommit sends.
            isFirstVisit = bean.getIsFirstVisit() == 1;
            tv_sub_custom_name.setText(bean.getCustomerName());

            List<CustomerDetailsBean.CustomerUserInfoVOListBean> customerUserInfoList = bean.getCustomerUserInfoVOList();
            if (customerUserInfoList != null && customerUserInfoList.size() > 0) {
                for (CustomerDetailsBean.CustomerUserInfoVOListBean item : customerUserInfoList) {
                    if (item.getUserPositionType() == 2) {
                        doctor = item.getUserNo();
                        tv_sub_doctor.setText(item.getUserRealName());
                    } else if (item.getUserPositionType() == 3) {
                        consultant = item.getUserNo();
                        tv_sub_consultant.setText(item.getUserRealName());
                    }
                }
            }

            // The id and the name come from two separate lists, each checked on its own.
            List<String> ids = bean.getPrincipleActionIdList();
            if (ids != null && ids.size() > 0) {
                mainAsk = ids.get(0);
            }
            List<String> names = bean.getPrincipleActionNameList();
            if (names != null && names.size() > 0) {
                tv_sub_main_ask.setText(names.get(0));
            }
        }
    };

    /**
     * Checks run in order and the first failure shows a toast and stops; the doctor, consultant,
     * latent projects and remark are optional.
     */
    private void commit() {
        // 预约备注
        String customerRemark = EditUtil.getEditText(et_remark);
        // 预约时间
        String customerDate = EditUtil.getEditText(tv_sub_book_time);

        if (TextUtils.isEmpty(customerNo)) {
            ToastUtil.showToast("请选择客户");
            return;
        }
        if (TextUtils.isEmpty(customerDate)) {
            ToastUtil.showToast("请选择预约时间");
            return;
        }
        if (TextUtils.isEmpty(continueTime)) {
            ToastUtil.showToast("请选择持续时间");
            return;
        }
        if (TextUtils.isEmpty(mainAsk)) {
            ToastUtil.showToast("请选择主诉项目");
            return;
        }

        // For example, a continueTime of "30" gives an end time 30 minutes after the begin time.
        String endTime = DateUtils.addMinuteTime(customerDate, continueTime);

        if (!isEdit) {
            addCommit(customerDate, endTime, customerRemark);
        } else {
            editCommit(customerDate, endTime, customerRemark);
        }
    }

    /**
     * Builds the add request from the current fields.
     */
    public void addCommit(String customerDate, String endTime, String customerRemark) {
        Map<String, Object> map = new HashMap<>();
        map.put("customerNo", customerNo);
        // The boolean is sent as the string "1" or "0".
        map.put("isFirstVisit", isFirstVisit ? "1" : "0");
        map.put("beginTime", customerDate);
        map.put("endTime", endTime);
        if (!TextUtils.isEmpty(customerRemark)) {
            map.put("remark", customerRemark);
        }

        List<String> mainAskIds = new ArrayList<>();
        mainAskIds.add(mainAsk);
        map.put("principleActionIdList", mainAskIds);

        // Position codes "2" and "3" match the types read back in showDetailsData and the details
        // listener.
        List<CustomerUserInfoVOList> userInfoVOList = new ArrayList<>();
        if (!TextUtils.isEmpty(doctor)) {
            userInfoVOList.add(new CustomerUserInfoVOList(doctor, "2"));
        }
        if (!TextUtils.isEmpty(consultant)) {
            userInfoVOList.add(new CustomerUserInfoVOList(consultant, "3"));

        }

        map.put("customerUserInfoVOList", userInfoVOList);

        // The key is left out entirely when no latent project is selected.
        if (latentRows != null && latentRows.size() > 0) {
            map.put("treatmentLatentProjectCategoryVOList", latentRows);
        }

        HttpRequest.init(this).postJson("https://api.clinic-app.example/app/customerReservation/add", map).excute(new HttpCallBack() {
            @Override
            public void success(Object obj) {
                ToastUtil.showToast("保存成功");
                // finish only schedules closing the screen, so the event below is still sent.
                finish();
                // Listeners get event BOOK_ADD after a successful add; the edit path sends
                // BOOK_EDIT.
                EventBusUtil.sendEvent(new EventBusUtil.MessageEvent(EventCode.BOOK_ADD));

            }

            @Override
            public void failed(int errorNo, String strMsg) {
                ToastUtil.showToast(strMsg);
            }
        });
    }

    /**
     * Needs dataBean, so it is reached only in edit mode; the old* snapshots travel with the new
     * values.
     */
    public void editCommit(String customerDate, String endTime, String customerRemark) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", dataBean.getId());
        map.put("customerNo", customerNo);
        // Sends the loaded record's raw flag rather than the isFirstVisit field.
        map.put("isFirstVisit", dataBean.getIsFirstVisit());
        map.put("beginTime", customerDate);
        map.put("endTime", endTime);
        map.put("reservationStatus", dataBean.getReservationStatus());
        if (!TextUtils.isEmpty(customerRemark)) {
            map.put("remark", customerRemark);
        }

        List<String> mainAskIds = new ArrayList<>();
        mainAskIds.add(mainAsk);
        map.put("principleActionIdList", mainAskIds);

        List<CustomerUserInfoVOList> userInfoVOList = new ArrayList<>();
        if (!TextUtils.isEmpty(doctor)) {
            // The third argument carries the previously assigned user so the server can replace
            // that assignment.
            userInfoVOList.add(new CustomerUserInfoVOList(doctor, "2", oldDoctor));
        }
        if (!TextUtils.isEmpty(consultant)) {
            userInfoVOList.add(new CustomerUserInfoVOList(consultant, "3", oldConsultant));

        }

        map.put("editCustomerUserInfoVOList", userInfoVOList);

        if (latentRows != null && latentRows.size() > 0) {
            map.put("treatmentLatentProjectCategoryVOList", latentRows);
        }

        List<String> oldMainAskList = new ArrayList<>();
        // The old main complaint is always listed for deletion while the current one goes in
        // principleActionIdList; when unchanged, both lists hold the same id.
        oldMainAskList.add(oldMainAsk);
        map.put("deletePrincipleActionIdList", oldMainAskList);

        // latent projects that were present before and are no longer selected
        List<String> deletedLatentIds = new ArrayList<>();
        // With old ids [5, 7] and current ids [7, 9], only 5 is listed for deletion; 9 reaches the
        // server through latentRows.
        for (String oId : oldLatentIds) {
            if (!latentIds.contains(oId)) {
                deletedLatentIds.add(oId);
            }
        }
        map.put("deleteTreatmentLatentProjectCategoryIdList", deletedLatentIds);

        HttpRequest.init(this).postJson("https://api.clinic-app.example/app/customerReservation/edit", map).excute(new HttpCallBack() {
            @Override
            public void success(Object obj) {
                ToastUtil.showToast("保存成功");
                finish();
                // Listeners receive BOOK_EDIT here, while the add path sends BOOK_ADD.
                EventBusUtil.sendEvent(new EventBusUtil.MessageEvent(EventCode.BOOK_EDIT));

            }

            @Override
            public void failed(int errorNo, String strMsg) {
                ToastUtil.showToast(strMsg);
            }
        });
    }
}
