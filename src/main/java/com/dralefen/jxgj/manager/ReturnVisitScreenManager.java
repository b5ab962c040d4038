/*
 * Builds a filter popup for return-visit lists with start time, end time, status, creator and
 * executor, and reports the chosen values through OnPotentialScreenCall. init must run before
 * show, since it creates the ScreenHelper and the popup that show checks for. The fields statusId,
 * createUserId and zxId hold the ids chosen so far: each is handed to its next picker, cleared by
 * reset and read on commit. The two times are read from their text views instead.
 */
package com.dralefen.jxgj.manager;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dralefen.jxgj.R;
import com.dralefen.jxgj.bean.SelectItemBean;
import com.dralefen.jxgj.listener.WorkListener;
import com.dralefen.jxgj.utils.EditUtil;

public class ReturnVisitScreenManager {
    private Context context;
    private OnPotentialScreenCall onPotentialScreenCall;
    private PopupWindow popupWindow;
    private ScreenHelper screenHelper;

    //状态id
    private String statusId;
    //创建人id
    private String createUserId;
    //执行人id
    private String zxId;

    public ReturnVisitScreenManager(Context context) {
        this.context = context;
    }

    /**
     * Returns this so construction, init and show can be chained; each call builds a new helper
     * and popup and rewires every listener.
     */
    public ReturnVisitScreenManager init(View anchorView) {
        screenHelper = new ScreenHelper(context);
        popupWindow = screenHelper.build(anchorView, R.layout.screen_return_visit_layout);
        View screenView = screenHelper.getScreenView();
        final TextView tv_status = screenView.findViewById(R.id.tv_status);
        final TextView tv_create_user = screenView.findViewById(R.id.tv_create_user);
        final TextView tv_zx_user = screenView.findViewById(R.id.tv_zx_user);
        final TextView etStartTime = screenView.findViewById(R.id.et_start_time);
        final TextView etEndTime = screenView.findViewById(R.id.et_end_time);

        etStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picked text has every '/' replaced by '-', so a value like a/b/c is shown as
                // a-b-c.
                DateTimePicker.getInstance().showTimeDialog(context, false, new WorkListener() {
                    @Override
                    public void onSuccess(Object object) {
                        etStartTime.setText(((String) object).replace("/", "-"));
                    }
                });
            }
        });

        etEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DateTimePicker.getInstance().showTimeDialog(context, false, new WorkListener() {
                    @Override
                    public void onSuccess(Object object) {
                        etEndTime.setText(((String) object).replace("/", "-"));
                    }
                });
            }
        });
        screenView.findViewById(R.id.ll_status).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current statusId is handed to the picker along with the callback, which
                // stores the new id and shows its name.
                SelectManager.getInstance().returnVisitStatus(context, statusId, new SelectManager.OnSelectCall() {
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
                // Creator and executor use the same allUser picker, told apart only by the title
                // and the id passed in.
                SelectManager.getInstance().allUser(context, createUserId, "创建人", new SelectManager.OnSelectCall() {
                    @Override
                    public void onCall(SelectItemBean selectItemBean) {
                        tv_create_user.setText(selectItemBean.getName());
                        createUserId = selectItemBean.getId();
                    }
                });
            }
        });
        screenView.findViewById(R.id.ll_zx_user).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SelectManager.getInstance().allUser(context, zxId, "执行人", new SelectManager.OnSelectCall() {
                    @Override
                    public void onCall(SelectItemBean selectItemBean) {
                        zxId = selectItemBean.getId();
                        tv_zx_user.setText(selectItemBean.getName());
                    }
                });
            }
        });
        screenHelper.setOnScreenListener(new ScreenHelper.OnScreenListener() {
            @Override
            public void onReset() {
                etStartTime.setText("");
                etEndTime.setText("");
                tv_status.setText("");
                tv_create_user.setText("");
                tv_zx_user.setText("");
                zxId = "";
                statusId = "";
                createUserId = "";
                popupWindow.dismiss();
                if (onPotentialScreenCall != null)
                    onPotentialScreenCall.onCall("", "", "", "","");
            }

            @Override
            public void onCommit() {
                // Times come from the text views at commit time, while the other three values are
                // the stored ids, not the displayed names.
                String startTime = EditUtil.getEditText(etStartTime);
                String endTime = EditUtil.getEditText(etEndTime);
                popupWindow.dismiss();
                if (onPotentialScreenCall != null)
                    onPotentialScreenCall.onCall(startTime, endTime, statusId, createUserId,zxId);
            }
        });

        return this;
    }

    /**
     * The callback is read only when reset or commit is pressed, so it can be set before or after
     * init.
     */
    public void setOnArrearsScreenCall(OnPotentialScreenCall onPotentialScreenCall) {
        this.onPotentialScreenCall = onPotentialScreenCall;
    }

    public void show() {
        // Does nothing until init has created the helper and popup.
        if (screenHelper != null && popupWindow != null)
            screenHelper.show(popupWindow);
    }

    public interface OnPotentialScreenCall {
        void onCall(String startTime, String endTime, String statusId, String createUserId,String zxId);
    }
}
