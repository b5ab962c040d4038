/*
 * Shows selection dialogs: a list dialog that works in single- or multi-select mode, and a
 * multistage dialog hosted in a MutistageFragment. showSingleDialog and showMultipleDialog both
 * lead into showDialog, which fills a ListSelecteAdapter with the items and preselected ids and
 * reports picks to SelectManager.OnSelectCall. In single mode each click reports one item and
 * closes the dialog after a delay. In multi mode each click reports the full current selection and
 * the dialog stays open.
 */
package com.dralefen.jxgj.manager;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dralefen.jxgj.R;
import com.dralefen.jxgj.adapter.ListSelecteAdapter;
import com.dralefen.jxgj.bean.SelectItemBean;
import com.dralefen.jxgj.config.Contans;
import com.dralefen.jxgj.fragment.MutistageFragment;
import com.dralefen.jxgj.listener.OnItemListener;
import com.dralefen.jxgj.listener.WorkListener;
import com.dralefen.jxgj.weight.DialogHelper;

import java.util.ArrayList;
import java.util.List;

public class SelectItemDialog {
    private static SelectItemDialog instance;

    public static SelectItemDialog getInstance() {
        if(instance == null)
            instance = new SelectItemDialog();
        return instance;
    }

    /**
     * 展示单选对话框
     * @param selectId  已选择ID
     */
    public void showSingleDialog(Context context, String title, List<SelectItemBean> datas,
                                 String selectId, SelectManager.OnSelectCall onSelectCall) {
        // A null or empty selectId becomes an empty id list, so nothing is preselected.
        List<String> ids = new ArrayList<>();
        if (!TextUtils.isEmpty(selectId))
            ids.add(selectId);
        showDialog(context, title, datas, ids, true, onSelectCall);
    }

    /**
     * 展示多选对话框
     * @param ids  已选择IDs
     */
    public void showMultipleDialog(Context context, String title, List<SelectItemBean> datas,
                                   List<String> ids, SelectManager.OnSelectCall onSelectCall) {
        showDialog(context, title, datas, ids, false, onSelectCall);
    }

    /**
     * isSingle switches between single-select (true) and multi-select (false).
     */
    public void showDialog(Context context, String title, List<SelectItemBean> datas,
                           List<String> ids, boolean isSingle, SelectManager.OnSelectCall onSelectCall) {
        MaterialDialog dialog = DialogHelper.getConnerBgDialog(context, R.layout.dialog_selecte_single_conner);
        View view = dialog.getCustomView();
        RecyclerView recyclerView = view.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        ListSelecteAdapter adapter = new ListSelecteAdapter();
        adapter.setSelectedID(ids);
        adapter.setSingle(isSingle);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemListener(new OnItemListener() {
            @Override
            public void onClick(int position, Object data) {
                // With no callback set, a click reports nothing and the dialog is never dismissed
                // from here.
                if (onSelectCall != null) {
                    if (isSingle) {//单选
                        // The reported item is a new SelectItemBean made from the clicked one. A
                        // name of exactly "无" or "全部" is blanked, while the id is left as it is.
                        SelectItemBean itemBean = new SelectItemBean((SelectItemBean) data);
                        //去掉无的选项,置为空
                        if (itemBean.getName().equals("无") || itemBean.getName().equals("全部"))
                            itemBean.setName("");
                        onSelectCall.onCall(itemBean);
                        //延迟关闭对话框
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                dialog.dismiss();
                            }
                        }, Contans.POSTDELAYED);
                    } else {//多选
                        // The adapter's full selection is re-read on every click, so each report
                        // replaces the previous one; with nothing selected, two empty lists are
                        // sent.
                        List<SelectItemBean> beans = adapter.getSelectedItem();
                        List<String> ids = new ArrayList<>();
                        List<String> names = new ArrayList<>();
                        if (beans != null && beans.size() > 0) {
                            for (SelectItemBean itemBean : beans) {
                                ids.add(itemBean.getId());
                                names.add(itemBean.getName());
                            }
                        }
                        onSelectCall.onCall(ids, names);
                    }
                }
            }
        });
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText(title);

        // Items are loaded last, after the ids, the mode and the click listener are set on the
        // adapter.
        adapter.setNewData(datas);
    }

    public void showMultistageDialog(Context context, Class<? extends Fragment> fragmentClass, WorkListener workListener) {
        showMultistageDialog(context, fragmentClass, null, workListener);
    }

    public void showMultistageDialog(Context context, Class<? extends Fragment> fragmentClass, Bundle bundle,
                                     WorkListener workListener) {
        // context must be an AppCompatActivity, otherwise this cast throws ClassCastException.
        FragmentManager fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
        MutistageFragment fragment = new MutistageFragment();
        // The first page is set from fragmentClass with the optional bundle, which the
        // two-argument overload passes as null; workListener is handed to the host fragment
        // through setReceipetCall.
        fragment.setFirstFragment(fragmentClass, bundle);
        fragment.setReceipetCall(workListener);
        fragment.show(fragmentManager, "mutistage_fragment");
    }

    public interface MultistageListener {
        void nextFragment(Fragment fragment);

        void receipet(boolean receipet, Object data);

        void onTitle(String title);
    }
}
