/*
 * Shows selectable items where each picked row gets a tick and blue text, keeping the selection as
 * a list of item ids rather than positions. A row tap toggles its id in selectedID, or in single
 * mode replaces any earlier choice, then redraws all rows and reports the tap to the optional
 * listener. getSelectedItem turns the stored ids back into beans.
 */
package com.dralefen.jxgj.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.jxgj.R;
import com.dralefen.jxgj.bean.SelectItemBean;
import com.dralefen.jxgj.listener.OnItemListener;

import java.util.ArrayList;
import java.util.List;

public class ListSelecteAdapter extends BaseQuickAdapter<SelectItemBean, BaseViewHolder> {

    /**
     * Used as given by setSelectedID, so taps later add to or remove from the caller's own list.
     */
    public List<String> selectedID = new ArrayList<>();
    /**
     * True by default: a tap replaces the selection and cannot clear it.
     */
    public boolean isSingle = true;
    private OnItemListener onItemListener;

    public ListSelecteAdapter() {
        super(R.layout.select_item_layout);
    }

    public void setSelectedID(List<String> selectedID) {
        this.selectedID = selectedID;
    }

    /**
     * Keeps data order, not selection order, and drops ids with no matching row: with ids
     * ["3","9","1"] and rows 1, 2, 3 it returns rows 1 and 3.
     */
    public List<SelectItemBean> getSelectedItem() {

        List<SelectItemBean> list = getData();
        List<SelectItemBean> selectedItem = new ArrayList<>();

        if (list != null && list.size() > 0) {

            for (SelectItemBean bean : list) {

                if (selectedID.contains(bean.getId())) {
                    selectedItem.add(bean);
                }
            }
        }

        return selectedItem;
    }

    public void setSingle(boolean single) {
        isSingle = single;
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectItemBean item) {

        TextView tv_text = helper.getView(R.id.tv_text);

        if (!TextUtils.isEmpty(item.getName())) {
            tv_text.setText(item.getName());
        } else {
            tv_text.setText("无");
        }

        if (!TextUtils.isEmpty(item.getSubtitle())) {
            helper.setText(R.id.tv_subtitle, item.getSubtitle());
        } else {
            helper.setText(R.id.tv_subtitle, "");
        }

        String id = item.getId();

        if (selectedID.contains(id)) {
            helper.setVisible(R.id.iv_tick, true);
            tv_text.setTextColor(Color.parseColor("#5873FD"));
            tv_text.getPaint().setFakeBoldText(true);
            helper.setTextColor(R.id.tv_subtitle, Color.parseColor("#5873FD"));
        } else {
            helper.setVisible(R.id.iv_tick, false);
            tv_text.setTextColor(Color.parseColor("#1B1B1B"));
            tv_text.getPaint().setFakeBoldText(false);
            helper.setTextColor(R.id.tv_subtitle, Color.parseColor("#b1b1b1"));
        }

        //选中和取消
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (selectedID.contains(id)) {

                    // In single mode tapping the ticked row leaves the selection as is, though the
                    // listener below still fires.
                    if (!isSingle) {
                        selectedID.remove(id);
                        notifyDataSetChanged();
                    }

                } else {

                    if (isSingle) {
                        selectedID.clear();
                    }

                    selectedID.add(id);
                    // All rows are redrawn so the tick also clears from a previously selected row.
                    notifyDataSetChanged();
                }

                if (onItemListener != null) {
                    onItemListener.onClick(helper.getLayoutPosition(), item);
                }

            }
        });

    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }
}
