/*
 * Callback base with a no-op success hook taking an untyped payload.
 */
package com.dralefen.jxgj.listener;

public abstract  class WorkListener {
    public void onSuccess(Object data){}
}
