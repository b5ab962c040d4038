/*
 * Callback base with no-op permission hooks for a list or one boolean.
 */
package com.dralefen.jxgj.listener;

import java.util.List;

public  abstract class OnMenuListener {
    public void onPermission(List<Boolean> list){};
    public void onPermission(boolean permission){};
}
