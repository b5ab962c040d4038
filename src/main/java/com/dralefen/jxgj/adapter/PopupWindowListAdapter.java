/*
 * Shows a popup list where each row displays a SelectItemBean's name. Row taps go to the one
 * OnItemListener stored by setOnItemListener, which receives the row's layout position and the
 * bound item. If no listener is set, or it was reset to null, a tap does nothing.
 */
package com.dralefen.jxgj.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.jxgj.R;
import com.dralefen.jxgj.bean.SelectItemBean;
import com.dralefen.jxgj.listener.OnItemListener;

public class PopupWindowListAdapter extends BaseQuickAdapter<SelectItemBean, BaseViewHolder> {
    /**
     * Only the listener from the latest setOnItemListener call receives taps, because each call
     * replaces the stored reference.
     */
    private OnItemListener onItemListener;

    public PopupWindowListAdapter() {
        super(R.layout.item_popupwindow_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectItemBean item) {
        helper.setText(R.id.tv_text, item.getName());
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemListener != null) {
                    // The position is read when the tap happens, not when the row is bound, so it
                    // reflects the row's place in the list at tap time.
                    onItemListener.onClick(helper.getLayoutPosition(), item);
                }
            }
        });
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }
}
