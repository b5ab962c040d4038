/*
 * Shows a pyramid legend with one row per tier. Each row has a colour swatch chosen by grade and
 * two threshold lines. The first line uses the tier name and order money; the second uses the
 * invite count. Grades 1 to 6 each have their own drawable.
 */
package com.dralefen.jxgj.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.jxgj.R;
import com.dralefen.jxgj.bean.PyramidBean;

public class PyramidBottomAdapter extends BaseQuickAdapter<PyramidBean.RowsBean, BaseViewHolder> {
    public PyramidBottomAdapter() {
        super(R.layout.item_pyramid_bottom);
    }

    @Override
    protected void convert(BaseViewHolder helper, PyramidBean.RowsBean item) {
        // A grade outside 1 to 6 sets no image, so a recycled holder keeps the swatch from the row
        // it showed before.
        if (item.getGrade() == 1) {
            helper.setImageResource(R.id.iv_color, R.drawable.pyramid_color_one);
        } else if (item.getGrade() == 2) {
            helper.setImageResource(R.id.iv_color, R.drawable.pyramid_color_two);
        } else if (item.getGrade() == 3) {
            helper.setImageResource(R.id.iv_color, R.drawable.pyramid_color_three);
        } else if (item.getGrade() == 4) {
            helper.setImageResource(R.id.iv_color, R.drawable.pyramid_color_four);
        } else if (item.getGrade() == 5) {
            helper.setImageResource(R.id.iv_color, R.drawable.pyramid_color_five);
        } else if (item.getGrade() == 6) {
            helper.setImageResource(R.id.iv_color, R.drawable.pyramid_color_six);
        }
        // The text is the name, a full-width colon, the order money and then "≥". For example,
        // name "A" with money 5000 gives "A：5000≥".
        helper.setText(R.id.tv_level, item.getName() + "：" + item.getOrderMoney() + "≥");
        helper.setText(R.id.tv_inviter, "裂变人数：" + item.getInviteNum() + "≥");
    }
}
