/*
 * Builds and runs a filter popup for latent project lists. It collects an amount range, a date
 * range, a status and a creating user, and hands them to an OnPotentialScreenCall. init must run
 * before show, because it builds the popup through ScreenHelper and wires every control; show does
 * nothing until then. Status and creator picks go through SelectManager and keep their ids in
 * fields, while dates come from the date-only DateTimePicker wheel. Reset clears every control and
 * reports six empty strings; commit reads the current values and reports them. Both close the
 * popup first.
 */
package com.dralefen.jxgj.manager;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dralefen.jxgj.R;
import com.dralefen.jxgj.bean.SelectItemBean;
import com.dralefen.jxgj.listener.WorkListener;
import com.dralefen.jxgj.utils.EditUtil;

public class PotentialScreenManager {

    /**
     * Kept so the click handlers can open dialogs after init has returned.
     */
    private Context context;
    private PopupWindow popupWindow;
    private ScreenHelper screenHelper;
    private OnPotentialScreenCall onPotentialScreenCall;

    /**
     * Ids of the picked status and creator: null until something is picked, empty after a reset.
     */
    private String statusId;
    private String doctorId;

    public PotentialScreenManager(Context context) {
        this.context = context;
    }

    /**
     * Returns this, so construction, init and setOnArrearsScreenCall can be chained. Calling it
     * again builds a new helper and popup that replace the old ones.
     */
    public PotentialScreenManager init(View view) {
        screenHelper = new ScreenHelper(context);
        popupWindow = screenHelper.build(view, R.layout.screen_potential_layout);
        View screenView = screenHelper.getScreenView();

        final TextView tv_status =screenView.findViewById(R.id.tv_status);
        final TextView tv_create_user = screenView.findViewById(R.id.tv_create_user);
        final TextView etStartTime =   screenView.findViewById(R.id.et_start_time);
        final TextView etEndTime =   screenView.findViewById(R.id.et_end_time);
        final EditText etStartMoney =screenView.findViewById(R.id.et_start_money);
        final EditText etEndMoney =  screenView.findViewById(R.id.et_end_money);

        etStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DateTimePicker.getInstance().showTimeDialog(context, false, new WorkListener() {
                    @Override
                    public void onSuccess(Object result) {
                        // showTimeDialog with false yields a day-only string. Any "/" in it
                        // becomes "-", and the field text is what commit later reports.
                        etStartTime.setText(((String) result).replace("/", "-"));
                    }
                });
            }
        });

        etEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DateTimePicker.getInstance().showTimeDialog(context, false, new WorkListener() {
                    @Override
                    public void onSuccess(Object result) {
                        etEndTime.setText(((String) result).replace("/", "-"));
                    }
                });
            }
        });

        screenView.findViewById(R.id.ll_status).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current statusId is passed with the request, and the returned item's id and
                // name update the field and the label together.
                SelectManager.getInstance().potentialStatus(context, statusId, new SelectManager.OnSelectCall() {
                    @Override
                    public void onCall(SelectItemBean selectItemBean) {
                        statusId = selectItemBean.getId();
                        tv_status.setText(selectItemBean.getName());
                    }
                });
            }
        });

        screenView.findViewById(R.id.ll_create_user).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The creator uses the same pattern, with its dialog title and option text passed
                // as strings.
                SelectManager.getInstance().doctor(context, doctorId, "创建人", "全部", new SelectManager.OnSelectCall() {
                    @Override
                    public void onCall(SelectItemBean selectItemBean) {
                        tv_create_user.setText(selectItemBean.getName());
                        doctorId = selectItemBean.getId();
                    }
                });
            }
        });

        screenHelper.setOnScreenListener(new ScreenHelper.OnScreenListener() {
            @Override
            public void onReset() {
                // Text and ids are cleared before the popup closes, so a later commit with no new
                // picks sends empty values instead of old ones.
                etStartTime.setText("");
                etEndTime.setText("");
                etStartMoney.setText("");
                etEndMoney.setText("");
                tv_status.setText("");
                tv_create_user.setText("");
                statusId = "";
                doctorId = "";
                popupWindow.dismiss();

                if (onPotentialScreenCall != null) {
                    // Six empty strings in the interface's order: money range, time range, status,
                    // creator.
                    onPotentialScreenCall.onCall("", "", "", "", "", "");
                }

            }

            @Override
            public void onCommit() {

                // Values are read as text from both the EditText and the TextView fields, and the
                // popup closes before the callback runs.
                String startMoney = EditUtil.getEditText(etStartMoney);
                String endMoney = EditUtil.getEditText(etEndMoney);
                String startTime = EditUtil.getEditText(etStartTime);
                String endTime = EditUtil.getEditText(etEndTime);
                popupWindow.dismiss();

                if (onPotentialScreenCall != null) {
                    // statusId and doctorId can still be null here if nothing was picked and no
                    // reset happened.
                    onPotentialScreenCall.onCall(startMoney, endMoney, startTime, endTime, statusId, doctorId);
                }
            }
        });

        return this;
    }

    /**
     * Stores the callback that reset and commit use; without one, both only close the popup.
     */
    public void setOnArrearsScreenCall(OnPotentialScreenCall onPotentialScreenCall) {
        this.onPotentialScreenCall = onPotentialScreenCall;
    }

    public void show() {
        // Skipped when init has not run yet.
        if (screenHelper != null && popupWindow != null) {
            screenHelper.show(popupWindow);
        }
    }

    public interface OnPotentialScreenCall {
        /**
         * The last parameter carries doctorId, the id of the picked creator.
         */
        void onCall(String startMoney, String endMoney, String startTime, String endTime, String statusId, String crateUserId);
    }
}
