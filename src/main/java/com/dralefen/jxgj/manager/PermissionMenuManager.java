/*
 * Answers whether the current tenant grants given menu ids, loading the granted ids from the
 * server and caching them in permissionList. Both checkPermission forms go through permissionData.
 * It serves the cache when it holds at least one id; otherwise it fetches the menu list, adds each
 * bean's id and then answers. A failed fetch only shows a toast, so no answer reaches the caller.
 * reset empties the cache on the same object, while destory drops the shared instance so the next
 * getInstance starts empty.
 */
package com.dralefen.jxgj.manager;

import android.content.Context;

import com.dralefen.jxgj.bean.PermissionMenuBean;
import com.dralefen.jxgj.listener.OnMenuListener;
import com.dralefen.jxgj.listener.WorkListener;
import com.dralefen.jxgj.net.HttpCallBack;
import com.dralefen.jxgj.net.HttpRequest;
import com.dralefen.jxgj.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class PermissionMenuManager {
    private static PermissionMenuManager instance;
    /**
     * Granted menu ids. An empty list counts as not loaded, so a tenant with no menus triggers a
     * fetch on every check.
     */
    List<String> permissionList = new ArrayList<>();

    public static PermissionMenuManager getInstance() {
        if (instance == null) {
            instance = new PermissionMenuManager();
        }
        return instance;
    }

    public void checkPermission(Context context, final OnMenuListener onMenuListener, final String... menuIds) {
        permissionData(context, new WorkListener() {
            @Override
            public void onSuccess(Object result) {
                List<String> permissionList = (List<String>) result;
                List<Boolean> list = new ArrayList<>();
                // Results keep the order of menuIds, one Boolean each. For example, ids A and B
                // with only B granted give [false, true], and no ids give an empty list.
                if (menuIds != null && menuIds.length > 0) {
                    for (String menuId : menuIds) {
                        list.add(permissionList.contains(menuId));
                    }
                }
                if (onMenuListener != null) {
                    onMenuListener.onPermission(list);
                }
            }
        });
    }

    public void checkPermission(Context context, final String menuId, final OnMenuListener onMenuListener) {
        permissionData(context, new WorkListener() {
            @Override
            public void onSuccess(Object result) {
                List<String> permissionList = (List<String>) result;
                // Unlike the varargs form, this calls the listener without a null check, so a
                // listener must be given.
                onMenuListener.onPermission(permissionList.contains(menuId));
            }
        });
    }

    public void permissionData(Context context, final WorkListener workListener) {
        // serve the cached menu ids, otherwise load them from the server
        if (permissionList != null && permissionList.size() > 0) {
            if (workListener != null) workListener.onSuccess(permissionList);
            return;
        }
        getMenuList(context, new WorkListener() {
            @Override
            public void onSuccess(Object result) {
                List<PermissionMenuBean> dataList = (List<PermissionMenuBean>) result;
                // A null or empty response adds nothing, yet the listener still receives the empty
                // list, so every id reads as not granted.
                if (dataList != null && dataList.size() > 0) {
                    for (PermissionMenuBean bean : dataList) {
                        permissionList.add(bean.getId());
                    }
                }
                if (workListener != null) workListener.onSuccess(permissionList);

            }
        });
    }

    private void getMenuList(Context context, final WorkListener workListener) {
        HttpRequest.init(context).post("https://api.clinic.example/app/tenantMenu/self/list")
                .setShowDialog(false)
                .setClazz(PermissionMenuBean.class)
                .excute(new HttpCallBack() {

                    @Override
                    public void success(Object object) {
                        if (workListener != null)
                            workListener.onSuccess((List) object);
                    }

                    @Override
                    public void failed(int code, String msg) {
                        ToastUtil.showToast(msg);
                    }
                });
    }

    public PermissionMenuManager reset() {
        if (instance != null) {
            // Clears the list only while a shared instance exists, and returns this object so a
            // check can be chained after it.
            permissionList.clear();
        }
        return this;
    }

    public void destory() {
        if (instance != null) {
            // Only the static reference is cleared; callers still holding the old object keep its
            // cached list.
            instance = null;
        }
    }

}
