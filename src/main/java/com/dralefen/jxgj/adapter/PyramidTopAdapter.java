/*
 * Shows one row per pyramid tier. The grade chooses an image and a label, and the label combines a
 * tier title with the grade count. Grade 1 gets dark, smaller text and every other grade gets
 * white, larger text. Tapping a row opens CustomCenterActivity with the grade and tier name in a
 * Bundle.
 */
package com.dralefen.jxgj.adapter;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.jxgj.R;
import com.dralefen.jxgj.activity.customcenter.CustomCenterActivity;
import com.dralefen.jxgj.bean.PyramidBean;
import com.dralefen.jxgj.utils.UIHelper;

public class PyramidTopAdapter extends BaseQuickAdapter<PyramidBean.RowsBean, BaseViewHolder> {
    public PyramidTopAdapter() {
        super(R.layout.item_pyramid_top);
    }

    @Override
    protected void convert(BaseViewHolder helper, PyramidBean.RowsBean item) {
        TextView tvText = helper.getView(R.id.tv_text);
        // Grade 1 puts the count first and the title on the next line. Grades 2 to 6 put the
        // title, a colon and then the count, so grade 3 with count 12 gives "潜力型：12". Any other
        // grade sets neither image nor text, leaving whatever the recycled holder showed.
        if (item.getGrade() == 1) {
            helper.setImageResource(R.id.iv_img, R.mipmap.pyramid_one);
            tvText.setText(item.getGradeNum() + "\n领袖型");
        } else if (item.getGrade() == 2) {
            helper.setImageResource(R.id.iv_img, R.mipmap.pyramid_two);
            tvText.setText("种子型：" + item.getGradeNum());
        } else if (item.getGrade() == 3) {
            helper.setImageResource(R.id.iv_img, R.mipmap.pyramid_three);
            tvText.setText("潜力型：" + item.getGradeNum());
        } else if (item.getGrade() == 4) {
            helper.setImageResource(R.id.iv_img, R.mipmap.pyramid_four);
            tvText.setText("常规型：" + item.getGradeNum());
        } else if (item.getGrade() == 5) {
            helper.setImageResource(R.id.iv_img, R.mipmap.pyramid_five);
            tvText.setText("引流型：" + item.getGradeNum());
        } else if (item.getGrade() == 6) {
            helper.setImageResource(R.id.iv_img, R.mipmap.pyramid_six);
            tvText.setText("增量客户：" + item.getGradeNum());
        }

        //领袖型字体颜色与大小不同
        if (item.getGrade() == 1) {
            helper.setTextColor(R.id.tv_text, Color.parseColor("#1b1b1b"));
            tvText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
        } else {
            helper.setTextColor(R.id.tv_text, Color.parseColor("#ffffff"));
            tvText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        }

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The grade is sent as its decimal string under "level_value", so grade 4 becomes
                // "4". The tier name goes under "level_name".
                bundle.putString("level_value", item.getGrade() + "");
                bundle.putString("level_name", item.getName());
                UIHelper.showCommonBundleActivity(mContext, bundle, CustomCenterActivity.class);
            }
        });
    }
}
