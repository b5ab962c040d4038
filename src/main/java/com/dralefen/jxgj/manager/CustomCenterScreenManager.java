/*
 * Builds a customer-center filter popup with a source channel and a customer level, and reports
 * both ids to one callback. setScreenLevel, called before init, seeds the level id and its label.
 * The channel comes from a multistage picker and the level from a single-list picker. Reset clears
 * both values, closes the popup and reports two empty strings; commit closes the popup and reports
 * the stored ids.
 */
package com.dralefen.jxgj.manager;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dralefen.jxgj.R;
import com.dralefen.jxgj.bean.SelectItemBean;
import com.dralefen.jxgj.bean.VisitChannelReceiptBean;
import com.dralefen.jxgj.listener.WorkListener;

public class CustomCenterScreenManager {

    private ScreenHelper screenHelper;
    private PopupWindow popupWindow;
    private Context context;
    private OnScreenCall onScreenCall;

    private String customFromId;
    private String customLevelId;
    /**
     * Used only by init to fill the level label; reset blanks the label but leaves this field as
     * it is.
     */
    private String customLevelName;

    public CustomCenterScreenManager(Context context) {
        this.context = context;
    }


    /**
     * Seeds the level sent on commit even if the user never opens the level picker.
     */
    public CustomCenterScreenManager setScreenLevel(String levelId,String levelName) {
        this.customLevelId = levelId;
        this.customLevelName = levelName;
        return this;
    }

    public CustomCenterScreenManager init(View contentView) {
        screenHelper = new ScreenHelper(context);
        popupWindow = screenHelper.build(contentView, R.layout.screen_custom_center);

        View screenView = screenHelper.getScreenView();

        TextView tv_custom_from = screenView.findViewById(R.id.tv_custom_from);
        TextView tv_custom_level = screenView.findViewById(R.id.tv_custom_level);

        // An empty or null name leaves the layout's default text.
        if (!TextUtils.isEmpty(customLevelName)){
            tv_custom_level.setText(customLevelName);
        }

        screenView.findViewById(R.id.ll_custom_from).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MultistageDialogManager.getInstance().visitChannelShowNoSearch(context, new WorkListener() {
                    @Override
                    public void onSuccess(Object data) {
                        // The result is cast to VisitChannelReceiptBean, so the picker must return
                        // that type or null; a null result keeps the previous channel.
                        VisitChannelReceiptBean bean = (VisitChannelReceiptBean) data;
                        if (bean != null){
                            customFromId = bean.getAcceptsChannelsId();
                            tv_custom_from.setText(bean.getAcceptsChannelsName());
                        }
                    }
                });
            }
        });
        screenView.findViewById(R.id.ll_custom_level).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A pick replaces both the label and customLevelId, including a level seeded by
                // setScreenLevel.
                SelectManager.getInstance().customLevel(context, "", new SelectManager.OnSelectCall() {
                    @Override
                    public void onCall(SelectItemBean bean) {
                        tv_custom_level.setText(bean.getName());
                        customLevelId = bean.getId();
                    }
                });
            }
        });


        screenHelper.setOnScreenListener(new ScreenHelper.OnScreenListener() {
            @Override
            public void onReset() {
                tv_custom_from.setText("");
                tv_custom_level.setText("");
                customFromId = "";
                customLevelId = "";

                popupWindow.dismiss();

                if (onScreenCall != null) {
                    onScreenCall.onCall("", "");
                }

            }

            @Override
            public void onCommit() {
                // customFromId is null until a channel is picked or a reset runs, and it is sent
                // unchanged.
                popupWindow.dismiss();
                if (onScreenCall != null) {
                    onScreenCall.onCall(customFromId, customLevelId );
                }
            }
        });
        return this;
    }

    public void setOnScreenCall(OnScreenCall onScreenCall) {
        this.onScreenCall = onScreenCall;
    }

    /**
     * No-op until init has run.
     */
    public void show() {
        if (screenHelper != null && popupWindow != null) {
            screenHelper.show(popupWindow);
        }
    }

    public interface OnScreenCall {
        void onCall(String customFromId,String customLevelId);
    }
}
