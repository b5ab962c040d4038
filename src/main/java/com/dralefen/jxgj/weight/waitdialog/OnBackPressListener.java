/*
 * Single-method callback that receives an AlertDialog through OnBackPress.
 */
package com.dralefen.jxgj.weight.waitdialog;

import android.app.AlertDialog;

public interface OnBackPressListener {
    void OnBackPress(AlertDialog alertDialog);
}
