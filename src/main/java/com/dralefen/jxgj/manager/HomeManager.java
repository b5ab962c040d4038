/*
 * Offers a bottom dialog of quick-add actions for the home screen; each one opens a creation
 * activity and then closes the dialog. The customer and booking entries are listed at once. The
 * return-visit entry is appended later, only when PermissionMenuManager reports the matching menu
 * permission, which may arrive straight from its cache or after a network load.
 */
package com.dralefen.jxgj.manager;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dralefen.jxgj.R;
import com.dralefen.jxgj.activity.book.BookAddActivity;
import com.dralefen.jxgj.activity.customcenter.CustomerAddActivity;
import com.dralefen.jxgj.activity.returnvisit.ReturnVisitAddActivity;
import com.dralefen.jxgj.adapter.PopupWindowListAdapter;
import com.dralefen.jxgj.bean.SelectItemBean;
import com.dralefen.jxgj.config.PermissionCode;
import com.dralefen.jxgj.listener.OnItemListener;
import com.dralefen.jxgj.listener.OnMenuListener;
import com.dralefen.jxgj.utils.UIHelper;
import com.dralefen.jxgj.weight.DialogHelper;

import java.util.ArrayList;
import java.util.List;

public class HomeManager {
    private static HomeManager instance;

    public static HomeManager getInstance() {
        if (instance == null) {
            instance = new HomeManager();
        }
        return instance;
    }

    public void showAddPop(Context context, View view) {
        final MaterialDialog dialog = DialogHelper.getBottomDialog(context, R.layout.popupwindow_home_add);
        RecyclerView recyclerView = dialog.getCustomView().findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        PopupWindowListAdapter adapter = new PopupWindowListAdapter();
        recyclerView.setAdapter(adapter);
        // Taps are dispatched by the item's id string; an id other than the three known ones only
        // dismisses the dialog.
        adapter.setOnItemListener(new OnItemListener() {
            @Override
            public void onClick(int pos, Object item) {
                SelectItemBean selectItemBean = (SelectItemBean) item;
                if (selectItemBean.getId().equals("customer_add")) {
                    UIHelper.showCommonBundleActivity(context, CustomerAddActivity.class);
                } else if (selectItemBean.getId().equals("book_add")) {
                    UIHelper.showCommonBundleActivity(context, BookAddActivity.class);
                }else if (selectItemBean.getId().equals("visit_add")) {
                    UIHelper.showCommonBundleActivity(context, ReturnVisitAddActivity.class);
                }
                // Dismiss runs after any activity has been started, so every tap closes the
                // dialog.
                dialog.dismiss();
            }
        });

        List<SelectItemBean> list = new ArrayList<>();
        list.add(new SelectItemBean("customer_add", "新增客户"));
        list.add(new SelectItemBean("book_add", "新增预约"));
        // The list is shown right away, so the two fixed entries do not wait for the permission
        // check.
        adapter.setNewData(list);

        // the return visit entry is only offered with menu permission PermissionCode.TODAY_VISIT_ADD
        PermissionMenuManager.getInstance().checkPermission(context, PermissionCode.TODAY_VISIT_ADD, new OnMenuListener() {
            @Override
            public void onPermission(boolean permission) {
                if (permission) {
                    // The same list object is extended and handed to the adapter again so it shows
                    // the third entry. If the permission load fails, this callback never runs and
                    // only two entries stay.
                    list.add(new SelectItemBean("visit_add", "新增回访"));
                    adapter.setNewData(list);
                }
            }
        });
    }
}
