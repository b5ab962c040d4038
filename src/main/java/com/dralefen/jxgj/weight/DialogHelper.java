/*
 * Builds MaterialDialog instances in several forms: a custom layout, the same layout in a rounded
 * white window or stretched across the bottom of the screen, a one-button message, a
 * confirm/cancel message and a single-line text input. The styled variants start from
 * getCustomDialog and change the window afterwards, which works because show() has already created
 * it. Listeners hear commit only from the positive button, and a null listener is skipped.
 */
package com.dralefen.jxgj.weight;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dralefen.jxgj.listener.DialogCommitListener;
import com.dralefen.jxgj.utils.DensityUtils;

/**
 * Every get*Dialog and show*Dialog method returns or leaves a dialog that is already shown.
 */
public class DialogHelper {

    public static MaterialDialog getCustomDialog(Context context, @LayoutRes int layoutRes) {
        // false means the custom layout is not wrapped in a scroll view.
        return new MaterialDialog.Builder(context)
                .customView(layoutRes, false)
                .show();
    }

    public static MaterialDialog getConnerBgDialog(Context context, @LayoutRes int layoutRes) {
        MaterialDialog dialog = getCustomDialog(context, layoutRes);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(DensityUtils.dp2px(8));
        // Replacing the window background makes the white shape, with corners of 8 dp converted to
        // pixels, the visible edge of the dialog.
        dialog.getWindow().setBackgroundDrawable(bg);
        return dialog;
    }

    public static MaterialDialog getBottomDialog(Context context, @LayoutRes int layoutRes) {
        MaterialDialog dialog = getCustomDialog(context, layoutRes);
        setDialogBottom(context, dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        return dialog;
    }

    public static void setDialogBottom(Context context, MaterialDialog dialog) {
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Without clearing the decor view's padding, MATCH_PARENT would still leave a margin short
        // of the screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Writing the attributes back is what makes the window take the new width, height and
        // gravity.
        window.setAttributes(lp);
    }

    public static void showContentDialog(Context context, String content) {
        // A null content becomes an empty string; the four-argument overload passes its values
        // through unchanged.
        new MaterialDialog.Builder(context)
                .content(content == null ? "" : content)
                .positiveText("确定")
                .show();
    }

    public static void showContentDialog(Context context, String title, String content, final DialogCommitListener listener) {
        new MaterialDialog.Builder(context)
                .title(title)
                .content(content)
                .positiveText("确定")
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        if (listener != null) listener.commit();
                    }
                })
                .show();
    }

    public static void showEditDialog(Context context, String title, String text, final DialogCommitListener listener) {
        // The hint is 请输入 followed by the title, and text pre-fills the field. The input callback
        // runs when the positive button confirms, and it hands the entered text to commit(String).
        new MaterialDialog.Builder(context)
                .title(title)
                .input("请输入" + title, text, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(MaterialDialog dialog, CharSequence input) {
                        if (listener != null) listener.commit(input.toString());
                    }
                })
                .positiveText("确定")
                .negativeText("取消")
                .show();
    }
}
