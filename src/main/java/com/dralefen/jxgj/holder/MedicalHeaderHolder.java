/*
 * Binds one visit record of a medical-history list into a RecyclerView row. The row position sets
 * the timeline connectors and whether the collapsible panel starts open. The code adds visit-type
 * and reservation-status tags, then builds the step entries for a nested item list in a fixed
 * order: reservation time, then the hand-off log, then the first fee order, the first return visit
 * and, for drive type 9, the leave time. The hand-off log goes through newLogic when the record
 * carries log entries and through oldLogic otherwise. The BTN_ constants travel inside those
 * entries and are matched again by the item row to pick the detail screen a button opens. The
 * expanded or collapsed state lives only in the visibility of the panel view, which the label, the
 * arrow icon and the click handler all read.
 */
package com.dralefen.jxgj.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.jxgj.R;
import com.dralefen.jxgj.adapter.MedicalRecordItemAdapter;
import com.dralefen.jxgj.adapter.MedicalRecordParentAdapter;
import com.dralefen.jxgj.bean.MedicalRecordItemBean;
import com.dralefen.jxgj.bean.MedicalRecordParentBean;
import com.dralefen.jxgj.listener.WorkListener;
import com.dralefen.jxgj.manager.SelectManager;
import com.dralefen.jxgj.utils.LayoutInflaterUtils;
import com.dralefen.jxgj.view.XCFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class MedicalHeaderHolder {

    /**
     * Used to inflate tag views, to build the nested layout manager and for the status lookup.
     */
    private Context context;
    private BaseViewHolder helper;
    private MedicalRecordParentBean data;
    /**
     * Parent list adapter; its data size tells convert whether this row is the last one.
     */
    private MedicalRecordParentAdapter adapter;
    /**
     * Button ids carried by step entries and matched by the click switch in MedicalItemHolder;
     * both sides use these constants, so they must stay in step.
     */
    public static final String BTN_BOOK_INFO = "btn_book_info";
    public static final String BTN_ACCEPTS_INFO = "btn_accepts_info";
    public static final String BTN_TREATMENT_INFO = "btn_treatment_info";
    public static final String BTN_COLLECT_FEES_INFO = "btn_collect_fees_info";
    public static final String BTN_RETURN_VISIT_INFO = "btn_return_visit_info";

    /**
     * Only stores its arguments; nothing is bound until convert is called.
     */
    public MedicalHeaderHolder(Context context, MedicalRecordParentAdapter adapter, BaseViewHolder helper, MedicalRecordParentBean data) {
        this.context = context;
        this.helper = helper;
        this.data = data;
        this.adapter = adapter;
    }

    /**
     * Meant to run on every bind, because it rebuilds the nested adapter, the tags and the click
     * listener from the current record instead of updating the previous ones.
     */
    public void convert() {
        // A new layout manager and item adapter are set on each bind, so entries from an earlier
        // record shown in this reused row do not remain.
        RecyclerView rv = helper.getView(R.id.recyclerview);
        rv.setLayoutManager(new LinearLayoutManager(context));
        final MedicalRecordItemAdapter itemAdapter = new MedicalRecordItemAdapter();
        rv.setAdapter(itemAdapter);
        // First row: panel starts expanded with only the lower connector. Last row: collapsed with
        // only the upper connector. Middle rows: collapsed with both. For a list of three, rows 0,
        // 1 and 2 take these three cases in turn.
        if (helper.getLayoutPosition() == 0) {
            helper.getView(R.id.rl_recycler).setVisibility(View.VISIBLE);
            helper.setVisible(R.id.view_top, false);
            helper.setVisible(R.id.view_bottom, true);
        } else if (helper.getLayoutPosition() + 1 == adapter.getData().size()) {
            helper.setVisible(R.id.view_top, true);
            helper.setVisible(R.id.view_bottom, false);
            helper.getView(R.id.rl_recycler).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.rl_recycler).setVisibility(View.GONE);
            helper.setVisible(R.id.view_top, true);
            helper.setVisible(R.id.view_bottom, true);
        }


        // A one-row list matches both position checks, but the chain above ran only the first
        // branch, so both connectors are hidden here while the panel stays expanded.
        if (helper.getLayoutPosition() == 0 && ((helper.getLayoutPosition() + 1) == adapter.getData().size())) {
            helper.getView(R.id.rl_recycler).setVisibility(View.VISIBLE);
            helper.setVisible(R.id.view_top, false);
            helper.setVisible(R.id.view_bottom, false);
        }

        MedicalRecordParentBean.CustomerReservationVOBean customerReservationVO = data.getCustomerReservationVO();


        // Falls back to an empty string when the record has no reservation.
        helper.setText(R.id.tv_gmt_time, customerReservationVO != null ? customerReservationVO.getBeginTime() : "");   //顶层时间

        XCFlowLayout tabLayout = helper.getView(R.id.xcflow_layout);

        // Clears tags left from the record previously bound to these reused views before new ones
        // are added.
        tabLayout.removeAllViews();

        // An isFirstVisit of 1 gives the 初诊 tag; any other value, including 0, gives 复诊.
        if (data.getIsFirstVisit() == 1) {
            tabLayout.addView(addTextView("初诊"));
        } else {
            tabLayout.addView(addTextView("复诊"));
        }

        // The expand label and arrow mirror the visibility set by the position logic above, so
        // this must run after it.
        if (helper.getView(R.id.rl_recycler).getVisibility() == View.VISIBLE) {
            helper.setText(R.id.tv_expand, "收起");
            helper.setImageResource(R.id.iv_expand, R.mipmap.icon_double_arrow_up);
        } else {
            helper.setText(R.id.tv_expand, "展开");
            helper.setImageResource(R.id.iv_expand, R.mipmap.icon_double_arrow_down);
        }


        // The status number is passed as a string and the tag is added only from the listener's
        // onSuccess. The result object is cast to String, and no status tag appears unless the
        // listener is called.
        if (customerReservationVO != null) {
            //状态显示
            SelectManager.getInstance().getReservationStatus(context, customerReservationVO.getReservationStatus() + "", new WorkListener() {
                @Override
                public void onSuccess(Object object) {
                    tabLayout.addView(addTextView((String) object));   //可添加状态
                }
            });
        }

        // Entries appear in the nested list in the order they are added here.
        List<MedicalRecordItemBean> list = new ArrayList<>();
        // The reservation entry needs a non-empty begin time as well as a reservation; its button
        // is keyed by the reservation id.
        if (customerReservationVO != null && !TextUtils.isEmpty(customerReservationVO.getBeginTime())) {
            list.add(new MedicalRecordItemBean("预约时间", customerReservationVO.getBeginTime(), "预约信息", BTN_BOOK_INFO, customerReservationVO.getReservationId()));
        }

        List<MedicalRecordParentBean.CustomerDriveRefLogVoListBean> customerDriveRefLogVoList = data.getCustomerDriveRefLogVoList();
        // A non-empty hand-off log selects newLogic; a null or empty log falls back to oldLogic,
        // so the two are never mixed for one record.
        if (customerDriveRefLogVoList != null && customerDriveRefLogVoList.size() > 0) {   //新逻辑
            list.addAll(newLogic(data));
        } else {
            list.addAll(oldLogic(data));
        }

        //收费信息
        List<MedicalRecordParentBean.OrderInfoVOListBean> orderInfoVOList = data.getOrderInfoVOList();
        if (orderInfoVOList != null && orderInfoVOList.size() > 0) {
            // Only the first order gets an entry, however many there are; its order id, customer
            // number and order number all go into the button info for the fee screen.
            MedicalRecordParentBean.OrderInfoVOListBean orderInfoVOListBean = orderInfoVOList.get(0);
            list.add(new MedicalRecordItemBean("创建收费", "", "收费信息", new MedicalRecordItemBean.BtnInfo(BTN_COLLECT_FEES_INFO, orderInfoVOListBean.getOrderId(), orderInfoVOListBean.getCustomerNo(), orderInfoVOListBean.getOrderNo())));
        }

        //回访信息
        List<MedicalRecordParentBean.CustomerVisitVOListBean> customerVisitVOList = data.getCustomerVisitVOList();
        if (customerVisitVOList != null && customerVisitVOList.size() > 0) {
            // Likewise only the first return visit is shown, with its visit time and a button
            // keyed by the visit id.
            MedicalRecordParentBean.CustomerVisitVOListBean customerVisitVOListBean = customerVisitVOList.get(0);
            list.add(new MedicalRecordItemBean("回访信息", customerVisitVOListBean.getVisitTime(), "回访信息", BTN_RETURN_VISIT_INFO, customerVisitVOListBean.getVisitId()));
        }

        // The leave entry needs drive type 9 and a reservation; its leave time is not checked for
        // emptiness.
        if (data.getDriveType() == 9) {
            if (customerReservationVO != null) {
                list.add(new MedicalRecordItemBean("已离店", customerReservationVO.getLeaveTime(), ""));
            }
        }

        // Hands the finished list to the nested adapter; an empty list leaves an open panel with
        // no rows.
        itemAdapter.setNewData(list);

        // Toggles on the panel's current visibility rather than a stored flag, so it starts from
        // whatever state the position logic chose.
        helper.getView(R.id.ll_collapse).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (helper.getView(R.id.rl_recycler).getVisibility() == View.VISIBLE) {
                    helper.getView(R.id.rl_recycler).setVisibility(View.GONE);
                    helper.setText(R.id.tv_expand, "展开");
                    helper.setImageResource(R.id.iv_expand, R.mipmap.icon_double_arrow_down);
                } else {
                    helper.getView(R.id.rl_recycler).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_expand, "收起");
                    helper.setImageResource(R.id.iv_expand, R.mipmap.icon_double_arrow_up);
                }
            }
        });


    }

    /**
     * Inflates a fresh text_mark layout on each call, so every tag is its own view in the flow
     * layout.
     */
    public View addTextView(String tabName) {
        View view = LayoutInflaterUtils.from(context, R.layout.text_mark);
        TextView textView = view.findViewById(R.id.textview);
        textView.setText(tabName);
        return view;
    }


    //旧逻辑
    public List<MedicalRecordItemBean> oldLogic(MedicalRecordParentBean bean) {
        // Builds the steps from the record's separate time fields when there is no hand-off log:
        // arrival, registration, reception start and end, then each treatment. A step is added
        // only when its own time is non-empty.
        List<MedicalRecordItemBean> list = new ArrayList<>();
        MedicalRecordParentBean.CustomerReservationVOBean customerReservationVO = bean.getCustomerReservationVO();
        if (customerReservationVO != null && !TextUtils.isEmpty(customerReservationVO.getArriveTime())) {
            String time = "";
            // A lateness note is added only for a non-empty layTime other than "0": "5" gives
            // 迟到：5分钟, while "0" gives no note.
            if (!TextUtils.isEmpty(data.getLayTime()) && !data.getLayTime().equals("0")) {
                time = "迟到：" + data.getLayTime() + "分钟";
            }
            list.add(new MedicalRecordItemBean("已到店", customerReservationVO.getArriveTime(), time));
        }

        List<String> userNames = new ArrayList<>();

        //已挂号
        String registrationPeople = "";
        // One pass over the staff list does two jobs: it builds the registering person's label and
        // collects every doctor (position type 2), in list order, for the treatment entries.
        List<MedicalRecordParentBean.UserInfoVOListBean> userInfoVOList = data.getUserInfoVOList();
        if (userInfoVOList != null && userInfoVOList.size() > 0) {
            for (MedicalRecordParentBean.UserInfoVOListBean userInfoVOListBean : userInfoVOList) {
                // Each registered person sets a role prefix for types 1 to 3 and then appends the
                // real name, so with several registered people the label comes from the last one
                // in the list.
                if (userInfoVOListBean.getIsRegistration() == 1) {    //已挂号的人
                    if (userInfoVOListBean.getUserPositionType() == 1) {
                        registrationPeople = "客服：";
                    } else if (userInfoVOListBean.getUserPositionType() == 2) {
                        registrationPeople = "医生：";
                    } else if (userInfoVOListBean.getUserPositionType() == 3) {
                        registrationPeople = "咨询师：";
                    }
                    registrationPeople += userInfoVOListBean.getUserRealName();
                }
                // Doctors are collected whether or not they registered the patient.
                if (userInfoVOListBean.getUserPositionType() == 2) {
                    userNames.add(userInfoVOListBean.getUserRealName());
                }
            }
        }

        // The registration entry depends only on registrationTime; its label is empty when nobody
        // is flagged as registered.
        if (!TextUtils.isEmpty(data.getRegistrationTime())) {
            list.add(new MedicalRecordItemBean("已挂号", data.getRegistrationTime(), registrationPeople));
        }

        MedicalRecordParentBean.AcceptsRecordVOBean acceptsRecordVO = data.getAcceptsRecordVO();

        // The reception start shows its time with the registering person on a second line; without
        // an accepts record id the entry gets no button.
        if (!TextUtils.isEmpty(data.getBeginAcceptsTime())) {
            String id = "";
            if (acceptsRecordVO != null && !TextUtils.isEmpty(acceptsRecordVO.getId())) {
                id += acceptsRecordVO.getId();
            }
            String time = data.getBeginAcceptsTime();
            if (!TextUtils.isEmpty(registrationPeople)) {
                time += "\n" + registrationPeople;
            }
            if (!TextUtils.isEmpty(id)) {
                list.add(new MedicalRecordItemBean("开始接诊", time, "接诊信息", BTN_ACCEPTS_INFO, id));
            } else {
                list.add(new MedicalRecordItemBean("开始接诊", time, ""));
            }
        }
        if (!TextUtils.isEmpty(data.getEndAcceptsTime())) {
            String time = "";
            // An acceptsTime of "30" gives 接诊时长：30分钟; an empty value or "0" gives no note.
            if (!TextUtils.isEmpty(data.getAcceptsTime()) && !data.getAcceptsTime().equals("0")) {
                time = "接诊时长：" + data.getAcceptsTime() + "分钟";
            }
            list.add(new MedicalRecordItemBean("结束接诊", data.getEndAcceptsTime(), time));
        }

        //可能有多条，多个医生进行诊疗
        List<MedicalRecordParentBean.TreatmentVOListBean> treatmentVOList = data.getTreatmentVOList();
        // Each treatment can add a start entry and an end entry, each only when its own time is
        // non-empty.
        if (treatmentVOList != null && treatmentVOList.size() > 0) {
            for (int i = 0; i < treatmentVOList.size(); i++) {
                MedicalRecordParentBean.TreatmentVOListBean treatmentVOListBean = treatmentVOList.get(i);

                String id = treatmentVOListBean.getId();  //id

                if (!TextUtils.isEmpty(treatmentVOListBean.getBeginTreatmentTime())) {
                    String time = treatmentVOListBean.getBeginTreatmentTime();
                    // Doctors are paired with treatments by index: with doctors [A, B] and three
                    // treatments, the third start entry gets no doctor line.
                    if (userNames.size() > 0 && i < userNames.size()) {
                        time += "\n医生：" + userNames.get(i);
                    }
                    if (!TextUtils.isEmpty(id)) {
                        list.add(new MedicalRecordItemBean("开始治疗", time, "治疗信息", BTN_TREATMENT_INFO, id));
                    } else {
                        list.add(new MedicalRecordItemBean("开始治疗", time, ""));
                    }
                }
                // Unlike the reception end, the duration note is added here without any empty or
                // zero check.
                if (!TextUtils.isEmpty(treatmentVOListBean.getEndTreatmentTime())) {
                    list.add(new MedicalRecordItemBean("结束治疗", treatmentVOListBean.getEndTreatmentTime(), "治疗时长：" + treatmentVOListBean.getTreatmentDuration() + "分钟"));
                }
            }
        }
        return list;
    }


    //新逻辑
    public List<MedicalRecordItemBean> newLogic(MedicalRecordParentBean bean) {
        // Maps each hand-off log entry, in log order, to one step keyed by driveRefStatus and
        // stamped with the entry's creation time. Statuses 1 to 11 each have a branch and any
        // other status adds nothing. Notes combine the modifying and receiving user names, for
        // example status 1 gives the modifier, then 挂号给, then the receiver.
        List<MedicalRecordItemBean> list = new ArrayList<>();
        List<MedicalRecordParentBean.CustomerDriveRefLogVoListBean> customerDriveRefLogVoList = bean.getCustomerDriveRefLogVoList();
        // Repeats the caller's null and empty check so the method also works when called on its
        // own.
        if (customerDriveRefLogVoList != null && customerDriveRefLogVoList.size() > 0) {

            for (MedicalRecordParentBean.CustomerDriveRefLogVoListBean customerDriveRefLogVoListBean : customerDriveRefLogVoList) {
                MedicalRecordParentBean.AcceptsRecordVOBean acceptsRecordVOBean;
                if (customerDriveRefLogVoListBean.getDriveRefStatus() == 1) {
                    list.add(new MedicalRecordItemBean("已挂号", customerDriveRefLogVoListBean.getGmtCreate(), customerDriveRefLogVoListBean.getModifiedUserName() + " 挂号给 " + customerDriveRefLogVoListBean.getDriveUserName()));
                } else if (customerDriveRefLogVoListBean.getDriveRefStatus() == 2) {  //转诊
                    list.add(new MedicalRecordItemBean("转诊", customerDriveRefLogVoListBean.getGmtCreate(), customerDriveRefLogVoListBean.getModifiedUserName() + " 转诊 " + customerDriveRefLogVoListBean.getDriveUserName()));
                } else if (customerDriveRefLogVoListBean.getDriveRefStatus() == 3) {  //撤销挂号
                    list.add(new MedicalRecordItemBean("撤销挂号", customerDriveRefLogVoListBean.getGmtCreate(), customerDriveRefLogVoListBean.getModifiedUserName()));
                } else if (customerDriveRefLogVoListBean.getDriveRefStatus() == 4) {  //开始接诊
                    acceptsRecordVOBean = customerDriveRefLogVoListBean.getAcceptsRecordVO();
                    String time = "";
                    // An accepts time above 0 becomes a note such as 12分钟; 0 or less leaves it
                    // empty.
                    if (customerDriveRefLogVoListBean.getAcceptsTime() > 0) {
                        time = customerDriveRefLogVoListBean.getAcceptsTime() + "分钟";
                    }

                    // With an accepts record id the entry gets a button to the reception details;
                    // without one it carries only the minutes.
                    if (acceptsRecordVOBean != null && !TextUtils.isEmpty(acceptsRecordVOBean.getId())) {
                        list.add(new MedicalRecordItemBean("开始接诊", customerDriveRefLogVoListBean.getGmtCreate(), "接诊信息", time, BTN_ACCEPTS_INFO, acceptsRecordVOBean.getId()));
                    } else {
                        list.add(new MedicalRecordItemBean("开始接诊", customerDriveRefLogVoListBean.getGmtCreate(), time));    //没有id
                    }
                } else if (customerDriveRefLogVoListBean.getDriveRefStatus() == 5) {  //结束接诊   2为正常结束
                    String title = "";
                    // An isOver of 2 gives a plain normal-end note. Otherwise the note names the
                    // modifier, adds 未接诊 unless isStart is 1, then appends ，转诊 and the receiver.
                    // For example isStart 0 gives the modifier, 未接诊, ，转诊 and the receiver.
                    if (customerDriveRefLogVoListBean.getIsOver() == 2) {
                        title = "正常结束";
                    } else {
                        title = customerDriveRefLogVoListBean.getModifiedUserName() + (customerDriveRefLogVoListBean.getIsStart() == 1 ? "" : "未接诊") + "，转诊" + customerDriveRefLogVoListBean.getDriveUserName();
                    }
                    list.add(new MedicalRecordItemBean("结束接诊", customerDriveRefLogVoListBean.getGmtCreate(), title));
                } else if (customerDriveRefLogVoListBean.getDriveRefStatus() == 6) {    //开始治疗
                    MedicalRecordParentBean.TreatmentVOListBean treatmentVOListBean = customerDriveRefLogVoListBean.getTreatmentVO();
                    String time = "";
                    if (customerDriveRefLogVoListBean.getAcceptsTime() > 0) {
                        time = customerDriveRefLogVoListBean.getAcceptsTime() + "分钟";
                    }
                    // A treatment id adds a button to the treatment details; without one the entry
                    // carries only the minutes note.
                    if (treatmentVOListBean != null && !TextUtils.isEmpty(treatmentVOListBean.getId())) {
                        list.add(new MedicalRecordItemBean("开始治疗", customerDriveRefLogVoListBean.getGmtCreate(), "治疗信息", time, BTN_TREATMENT_INFO, treatmentVOListBean.getId()));
                    } else {
                        list.add(new MedicalRecordItemBean("开始治疗", customerDriveRefLogVoListBean.getGmtCreate(), time));
                    }
                } else if (customerDriveRefLogVoListBean.getDriveRefStatus() == 7) {   //结束治疗
                    String title = "";
                    // An isOver of 2 (a normal end) leaves the title empty. Otherwise an isStart of 1
                    // gives the referral text without a suffix. Any other value adds "未治疗".
                    if (customerDriveRefLogVoListBean.getIsOver() != 2) {
                        title = customerDriveRefLogVoListBean.getModifiedUserName() + (customerDriveRefLogVoListBean.getIsStart() == 1 ? "" : "未治疗") + "，转诊" + customerDriveRefLogVoListBean.getDriveUserName();
                    }
                    list.add(new MedicalRecordItemBean("结束治疗", customerDriveRefLogVoListBean.getGmtCreate(), title));
                } else if (customerDriveRefLogVoListBean.getDriveRefStatus() == 8) {  //已离开
                    list.add(new MedicalRecordItemBean("已离开", customerDriveRefLogVoListBean.getGmtCreate(), customerDriveRefLogVoListBean.getModifiedUserName()));
                } else if (customerDriveRefLogVoListBean.getDriveRefStatus() == 9) {   //已取消
                    list.add(new MedicalRecordItemBean("已取消", customerDriveRefLogVoListBean.getGmtCreate(), customerDriveRefLogVoListBean.getModifiedUserName()));
                } else if (customerDriveRefLogVoListBean.getDriveRefStatus() == 10) {   //已流失
                    // The loss and arrival entries, statuses 10 and 11, carry no note.
                    list.add(new MedicalRecordItemBean("已流失", customerDriveRefLogVoListBean.getGmtCreate(), ""));
                } else if (customerDriveRefLogVoListBean.getDriveRefStatus() == 11) {  //已到店
                    list.add(new MedicalRecordItemBean("已到店", customerDriveRefLogVoListBean.getGmtCreate(), ""));
                }
            }
        }

        return list;
    }

}
