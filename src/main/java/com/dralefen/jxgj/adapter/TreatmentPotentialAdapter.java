/*
 * Shows one potential-project row from treatment details. The row holds the category name, the
 * amount followed by "元", a tooth-position line and the doctor's remark. The tooth line prefers a
 * ready-made name list and otherwise uses a string that ToothVoManager builds from the tooth list.
 */
package com.dralefen.jxgj.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.jxgj.R;
import com.dralefen.jxgj.bean.TreatmentDetailsBean;
import com.dralefen.jxgj.manager.ToothVoManager;

public class TreatmentPotentialAdapter extends BaseQuickAdapter<TreatmentDetailsBean.TreatmentLatentProjectCategoryVOListBean, BaseViewHolder> {
    public TreatmentPotentialAdapter() {
        super(R.layout.item_treatment_potential);
    }

    @Override
    protected void convert(BaseViewHolder helper, TreatmentDetailsBean.TreatmentLatentProjectCategoryVOListBean item) {
        helper.setText(R.id.tv_name, item.getProjectCategoryName());
        // The amount is appended as it stands, so a value of 200 shows "200元".
        helper.setText(R.id.tv_price, item.getLatentMoney() + "元");
        //牙位
        String toothVOStr = ToothVoManager.getToothVoStr(item.getLatentProjectToothVOList());
        String toothPlaceListName = item.getToothPlaceListName();
        // A non-empty toothPlaceListName is used as it is. Otherwise the text built from
        // getLatentProjectToothVOList is shown, and that text is built whether or not it ends up
        // being used.
        helper.setText(R.id.tv_tooth_vo, "牙位：" + (!TextUtils.isEmpty(toothPlaceListName) ? toothPlaceListName : toothVOStr));
        // A null or empty doctor remark shows as "无".
        helper.setText(R.id.tv_remark, "备注：" + (TextUtils.isEmpty(item.getDoctorRemark()) ? "无" : item.getDoctorRemark()));
    }
}
