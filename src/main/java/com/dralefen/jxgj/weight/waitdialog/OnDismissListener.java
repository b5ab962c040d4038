/*
 * Single-method callback whose onDismiss hook receives no dialog argument.
 */
package com.dralefen.jxgj.weight.waitdialog;

public interface OnDismissListener {

    void onDismiss();

}
