/*
 * Builds a filter popup for arrears listings and reports the chosen date range, doctor and
 * consultant to one registered callback. init inflates the layout through ScreenHelper and wires
 * each row. Doctor and consultant picks are kept in fields, while the dates stay in their text
 * fields until commit. Reset clears everything, closes the popup and reports empty values; commit
 * reads the dates, closes the popup and reports the current selection. init must run before show,
 * which does nothing otherwise.
 */
package com.dralefen.jxgj.manager;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dralefen.jxgj.R;
import com.dralefen.jxgj.bean.SelectItemBean;
import com.dralefen.jxgj.utils.EditUtil;

public class ArrearsScreenManager {

    private ScreenHelper screenHelper;
    private PopupWindow popupWindow;
    private Context context;
    private OnArrearsScreenCall onArrearsScreenCall;
    /**
     * Null until a pick or a reset, empty after a reset, and sent unchanged on commit;
     * consultantId follows the same rules.
     */
    private String doctorId;
    private String consultantId;
    public ArrearsScreenManager(Context context) {
        this.context = context;
    }

    /**
     * Returns this so the call can chain into show; calling it again replaces the helper and popup
     * held in the fields.
     */
    public ArrearsScreenManager init(View contentView) {
        screenHelper = new ScreenHelper(context);
        popupWindow = screenHelper.build(contentView, R.layout.screen_arears_layout);

        View screenView = screenHelper.getScreenView();

        LinearLayout llDoctor = screenView.findViewById(R.id.ll_doctor);
        LinearLayout llConsultant = screenView.findViewById(R.id.ll_consultant);
        TextView et_doctor  = screenView.findViewById(R.id.et_doctor);
        TextView et_consultant  = screenView.findViewById(R.id.et_consultant);
        llDoctor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current doctorId is passed along, and the callback updates both the label
                // and the stored id so that commit sees the new pick.
                SelectManager.getInstance().doctor(context, doctorId, "初诊医生", "全部", new SelectManager.OnSelectCall() {
                    @Override
                    public void onCall(SelectItemBean bean) {
                        et_doctor.setText(bean.getName());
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
                        et_consultant.setText(bean.getName());
                        consultantId = bean.getId();
                    }
                });
            }
        });

        EditText etStartDay  = screenView.findViewById(R.id.et_start_day);
        EditText etEndDay   = screenView.findViewById(R.id.et_end_day);

        screenHelper.setOnScreenListener(new ScreenHelper.OnScreenListener() {
            @Override
            public void onReset() {
                et_doctor.setText("");
                et_consultant.setText("");
                // Ids are cleared to empty rather than null, so the callback below receives empty
                // strings for every argument.
                doctorId = "";
                consultantId = "";
                etStartDay.setText("");
                etEndDay.setText("");

                // The popup is closed before the callback runs, so the listener reacts with the
                // filter already dismissed.
                popupWindow.dismiss();

                if (onArrearsScreenCall != null) {
                    onArrearsScreenCall.onCall("", "", doctorId, consultantId);
                }

            }

            @Override
            public void onCommit() {
                String startDay = EditUtil.getEditText(etStartDay);
                String endDay = EditUtil.getEditText(etEndDay);

                popupWindow.dismiss();

                if (onArrearsScreenCall != null) {
                    onArrearsScreenCall.onCall(startDay, endDay, doctorId, consultantId);
                }
            }
        });

        return this;
    }

    public void setOnArrearsScreenCall(OnArrearsScreenCall onArrearsScreenCall) {
        this.onArrearsScreenCall = onArrearsScreenCall;
    }

    public void show() {
        // Both fields are set only by init, so show before init is a silent no-op.
        if (screenHelper != null && popupWindow != null) {
            screenHelper.show(popupWindow);
        }
    }

    public interface OnArrearsScreenCall {
        void onCall(String startDay, String endDay, String doctorId, String consultantId);
    }
}
