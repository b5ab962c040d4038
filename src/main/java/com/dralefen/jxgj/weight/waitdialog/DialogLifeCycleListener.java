/*
 * Callback for dialog creation and showing, plus a no-argument dismiss hook.
 */
package com.dralefen.jxgj.weight.waitdialog;

import android.app.Dialog;

public interface DialogLifeCycleListener {
    void onCreate(Dialog dialog);

    void onShow(Dialog dialog);

    void onDismiss();
}
