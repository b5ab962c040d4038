/*
 * The popup is full width, wraps its content's height and is focusable. A transparent background
 * with outside touches enabled lets a tap outside close it. showScreen drops the popup below the
 * anchor view.
 */
package com.dralefen.jxgj.weight;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * showPopupWindow only builds the popup; showScreen shows it below the anchor.
 */
public class PopupWindowHelper {

    public static PopupWindow showPopupWindow(Context context, View contentView) {
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        return popupWindow;
    }

    public static void showScreen(PopupWindow popupWindow, View anchor) {
        popupWindow.showAsDropDown(anchor);
    }
}
