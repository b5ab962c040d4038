/*
 * Lists a customer's potential projects with name, amount and status, and keeps a multi-selection
 * as a list of project ids. Tapping a row toggles its id in that list, redraws all rows and then
 * hands the bean to the OnItemListener. A selected row shows a tick, bold text and the accent
 * colour, while unselected rows are dark when still potential and greyed when developed.
 */
package com.dralefen.jxgj.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.jxgj.R;
import com.dralefen.jxgj.bean.LatentProjectBean;
import com.dralefen.jxgj.listener.OnItemListener;

import java.util.ArrayList;
import java.util.List;

public class LatentProjectAdapter extends BaseQuickAdapter<LatentProjectBean.RowsBean,BaseViewHolder> {
    public LatentProjectAdapter() {
        super(R.layout.latent_project_item_layout);
    }
    private OnItemListener onItemListener;
    /**
     * Public and returned as-is by getSelectedID, so the caller and the adapter share one list.
     * setSelectedID replaces it without refreshing rows, and ids are compared with equals.
     */
    public List<String> selectedID=new ArrayList<>();
    public void setSelectedID(List<String> selectedID){
        this.selectedID=selectedID;
    }
    public List<String> getSelectedID(){
        return selectedID;
    }
    @Override
    protected void convert(BaseViewHolder helper, LatentProjectBean.RowsBean item) {
        helper.setText(R.id.tv_text,item.getProjectCategoryName());
        helper.setText(R.id.tv_price,"潜在金额："+item.getLatentMoney());
       // 1.潜在 其他.已开发
        int latentStatus=item.getLatentStatus();
        // The enabled flag is set in both branches so a recycled row is reset, and disabling goes
        // with the greyed colours used below.
        if (latentStatus==1){
            helper.itemView.setEnabled(true);
            helper.setText(R.id.tv_status,"当前状态：潜在");
        }else {
            helper.itemView.setEnabled(false);
            helper.setText(R.id.tv_status,"当前状态：已开发");
        }
        String id=item.getId();
        // Selection wins over status for colours: a selected developed project is drawn in the
        // accent colour, not grey.
        if (selectedID.contains(id)){
            helper.setVisible(R.id.iv_tick,true);
            ((TextView)helper.getView(R.id.tv_text)).getPaint().setFakeBoldText(true);
            helper.setTextColor(R.id.tv_text, Color.parseColor("#5873FD"));
            helper.setTextColor(R.id.tv_price, Color.parseColor("#5873FD"));
            helper.setTextColor(R.id.tv_status, Color.parseColor("#5873FD"));
        }else {
            helper.setVisible(R.id.iv_tick,false);
            ((TextView)helper.getView(R.id.tv_text)).getPaint().setFakeBoldText(false);
            if (latentStatus==1){
                helper.setTextColor(R.id.tv_text, Color.parseColor("#1B1B1B"));
                // The eight-digit form puts an alpha byte before the same dark colour, so price
                // and status are drawn lighter than the name.
                helper.setTextColor(R.id.tv_price, Color.parseColor("#b31B1B1B"));
                helper.setTextColor(R.id.tv_status, Color.parseColor("#b31B1B1B"));
            }else {
                helper.setTextColor(R.id.tv_text, Color.parseColor("#b1b1b1"));
                helper.setTextColor(R.id.tv_price, Color.parseColor("#b1b1b1"));
                helper.setTextColor(R.id.tv_status, Color.parseColor("#b1b1b1"));

            }

        }

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with [p1] selected, tapping p2 gives [p1, p2], and tapping p1 again
                // gives [p2].
                if (selectedID.contains(id)){
                    selectedID.remove(id);
                }else {
                    selectedID.add(id);
                }
                // The whole list is refreshed, not just this row, and this happens before the
                // listener runs, so the listener sees the updated selection.
                notifyDataSetChanged();
                if (onItemListener!=null){
                    onItemListener.onClick(helper.getLayoutPosition(),item);
                }
            }
        });

    }
    public void setOnItemListener(OnItemListener onItemListener){
        this.onItemListener=onItemListener;
    }
}
