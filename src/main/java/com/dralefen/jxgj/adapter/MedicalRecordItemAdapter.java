/*
 * Binds each medical record content row by passing the context, this adapter, the row's holder and
 * its bean to a new MedicalItemHolder, whose convert does the actual binding.
 */
package com.dralefen.jxgj.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.jxgj.R;
import com.dralefen.jxgj.bean.MedicalRecordItemBean;
import com.dralefen.jxgj.holder.MedicalItemHolder;

public class MedicalRecordItemAdapter extends BaseQuickAdapter<MedicalRecordItemBean, BaseViewHolder> {
    public MedicalRecordItemAdapter() {
        super(R.layout.item_medical_record_content);
    }

    @Override
    protected void convert(BaseViewHolder helper, MedicalRecordItemBean item) {
        new MedicalItemHolder(mContext, this, helper, item).convert();
    }
}
