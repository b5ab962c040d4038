/*
 * Callback base with no-op commit hooks, with or without text content.
 */
package com.dralefen.jxgj.listener;

public abstract class DialogCommitListener {
    public void commit(){}
    public void commit(String content){}
}
