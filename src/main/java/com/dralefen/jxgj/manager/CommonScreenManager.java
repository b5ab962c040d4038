/*
 * Builds a shared filter popup for reservation, reception and treatment listings and reports the
 * time range, visit type, deal status, doctor, consultant and askMain to one callback. The
 * configuration setters return this and must run before init, since init reads common_status to
 * hide a row and firstVisitStatus to label the visit-type field. Each row opens a picker whose
 * result is stored in a field or, for the times, only in the text view. Reset clears all of them
 * and reports seven empty strings, while commit reads the times and reports the current state.
 * show works only after init.
 */
package com.dralefen.jxgj.manager;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dralefen.jxgj.R;
import com.dralefen.jxgj.bean.SelectItemBean;
import com.dralefen.jxgj.listener.WorkListener;
import com.dralefen.jxgj.utils.EditUtil;

public class CommonScreenManager {


    /**
     * Modes for common_status; each one decides which row init hides.
     */
    public static final int COMMON_BOOK = 1;
    public static final int COMMON_RECEIVE_PATIENT = 2;
    public static final int COMMON_TREATMENT = 3;

    private ScreenHelper screenHelper;
    private PopupWindow popupWindow;
    private Context context;
    private OnScreenCall onScreenCall;
    /**
     * Stored id of the visit-type choice; init labels "1" one way and any other non-empty value
     * the other way.
     */
    private String firstVisitStatus;
    private String dealStatus;
    private String doctorId;
    private String consultantId;
    private String askMain;
    /**
     * Defaults to COMMON_BOOK, which hides nothing, so a caller that skips setCommon_status gets
     * both rows.
     */
    private int common_status = COMMON_BOOK;

    public CommonScreenManager(Context context) {
        this.context = context;
    }

    /**
     * Read only inside init, so changing it after init has no effect on a popup that is already
     * built.
     */
    public CommonScreenManager setCommon_status(int common_status) {
        this.common_status = common_status;
        return this;
    }

    /**
     * Lets the caller preselect the visit type; it seeds both the label at init and the value sent
     * on commit if the user never changes it.
     */
    public CommonScreenManager setFirstVisitStatus(String status) {
        this.firstVisitStatus = status;
        return this;
    }

    public CommonScreenManager init(View contentView) {
        screenHelper = new ScreenHelper(context);
        popupWindow = screenHelper.build(contentView, R.layout.screen_common_layout);

        View screenView = screenHelper.getScreenView();

        LinearLayout llDoctor = screenView.findViewById(R.id.ll_doctor);
        LinearLayout llConsultant = screenView.findViewById(R.id.ll_consultant);
        TextView tv_doctor = screenView.findViewById(R.id.tv_doctor);
        TextView tv_consultant = screenView.findViewById(R.id.tv_consultant);
        TextView etStartTime = screenView.findViewById(R.id.et_start_time);
        TextView etEndTime = screenView.findViewById(R.id.et_end_time);
        LinearLayout llFirstVisit = screenView.findViewById(R.id.ll_first_visit);
        LinearLayout llDealStatus = screenView.findViewById(R.id.ll_deal_status);
        TextView tv_first_visit = screenView.findViewById(R.id.tv_first_visit);
        TextView tv_deal_status = screenView.findViewById(R.id.tv_deal_status);
        LinearLayout ll_ask_main = screenView.findViewById(R.id.ll_ask_main);
        TextView tv_ask_main = screenView.findViewById(R.id.tv_ask_main);

        LinearLayout ll_all_doctor = screenView.findViewById(R.id.ll_all_doctor);
        LinearLayout ll_all_consultant = screenView.findViewById(R.id.ll_all_consultant);

        // COMMON_RECEIVE_PATIENT hides ll_all_doctor and COMMON_TREATMENT hides ll_all_consultant;
        // COMMON_BOOK or any unknown value leaves both visible. The doctor and consultant ids are
        // still sent on commit either way.
        switch (common_status) {
            case COMMON_BOOK:
                break;
            case COMMON_RECEIVE_PATIENT:
                ll_all_doctor.setVisibility(View.GONE);
                break;
            case COMMON_TREATMENT:
                ll_all_consultant.setVisibility(View.GONE);
                break;
        }

        // Only "1" gets the first label; any other non-empty value, such as "2", gets the second,
        // and an empty or null value leaves the layout's text.
        if (!TextUtils.isEmpty(firstVisitStatus)) {
            tv_first_visit.setText(firstVisitStatus.equals("1") ? "初诊" : "复诊");
        }

        etStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker result is cast to String, so it must deliver one; slashes become
                // dashes, turning a/b/c into a-b-c. The time lives only in the text view and is
                // read back on commit.
                DateTimePicker.getInstance().showTimeDialog(context, false, new WorkListener() {
                    @Override
                    public void onSuccess(Object data) {
                        etStartTime.setText(((String) data).replace("/", "-"));
                    }
                });
            }
        });

        etEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DateTimePicker.getInstance().showTimeDialog(context, false, new WorkListener() {
                    @Override
                    public void onSuccess(Object data) {
                        etEndTime.setText(((String) data).replace("/", "-"));
                    }
                });
            }
        });

        llDoctor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectManager.getInstance().doctor(context, doctorId, "医生", "全部", new SelectManager.OnSelectCall() {
                    @Override
                    public void onCall(SelectItemBean bean) {
                        tv_doctor.setText(bean.getName());
                        doctorId = bean.getId();
                    }
                });
            }
        });

        llConsultant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectManager.getInstance().consultant(context, consultantId, "全部", new SelectManager.OnSelectCall() {
                    @Override
                    public void onCall(SelectItemBean bean) {
                        tv_consultant.setText(bean.getName());
                        consultantId = bean.getId();
                    }
                });
            }
        });

        llFirstVisit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current firstVisitStatus is passed in, and the callback replaces both the
                // stored id and the label, overriding any value from setFirstVisitStatus.
                SelectManager.getInstance().firstVisitStatus(context, firstVisitStatus, new SelectManager.OnSelectCall() {
                    @Override
                    public void onCall(SelectItemBean bean) {
                        firstVisitStatus = bean.getId();
                        tv_first_visit.setText(bean.getName());
                    }
                });
            }
        });

        llDealStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dealStatus starts as null, so commit sends null until the user picks a status or
                // resets.
                SelectManager.getInstance().bookDealStatus(context, dealStatus, new SelectManager.OnSelectCall() {
                    @Override
                    public void onCall(SelectItemBean bean) {
                        dealStatus = bean.getId();
                        tv_deal_status.setText(bean.getName());
                    }
                });
            }
        });

        ll_ask_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectManager.getInstance().mainAskProject(context, askMain, "全部", new SelectManager.OnSelectCall() {
                    @Override
                    public void onCall(SelectItemBean bean) {
                        tv_ask_main.setText(bean.getName());
                        askMain = bean.getId();
                    }
                });
            }
        });

        // Reset and commit both dismiss the popup before calling back, so the listener always runs
        // with the popup closed.
        screenHelper.setOnScreenListener(new ScreenHelper.OnScreenListener() {
            @Override
            public void onReset() {
                tv_doctor.setText("");
                tv_consultant.setText("");
                doctorId = "";
                consultantId = "";
                tv_first_visit.setText("");
                tv_deal_status.setText("");
                // Reset also drops a status given through setFirstVisitStatus, and blanks its
                // label.
                firstVisitStatus = "";
                dealStatus = "";
                etStartTime.setText("");
                etEndTime.setText("");
                tv_ask_main.setText("");
                askMain = "";

                popupWindow.dismiss();

                if (onScreenCall != null) {
                    // The argument order matches OnScreenCall: the two times first, then visit
                    // type, deal status, doctor, consultant and askMain.
                    onScreenCall.onCall("", "", "", "","","","");
                }

            }

            @Override
            public void onCommit() {
                String startTime = EditUtil.getEditText(etStartTime);
                String endTime = EditUtil.getEditText(etEndTime);
                popupWindow.dismiss();

                if (onScreenCall != null) {
                    // Fields never picked are still null here, while fields cleared by reset are
                    // empty strings, so the listener can see either one for an unset filter.
                    onScreenCall.onCall(startTime, endTime, firstVisitStatus, dealStatus,doctorId,consultantId,askMain);
                }
            }
        });
        return this;
    }

    public void setOnScreenCall(OnScreenCall onScreenCall) {
        this.onScreenCall = onScreenCall;
    }

    /**
     * Does nothing until init has built the helper and the popup.
     */
    public void show() {
        if (screenHelper != null && popupWindow != null) {
            screenHelper.show(popupWindow);
        }
    }

    public interface OnScreenCall {
        void onCall(String startTime, String endTime, String firstVisitStatus, String dealStatus,String doctorId,String consultantId,String askMain);
    }
}
