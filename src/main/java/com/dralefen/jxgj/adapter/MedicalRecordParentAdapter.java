/*
 * Binds each medical record header row by passing the context, this adapter, the row's holder and
 * its bean to a new MedicalHeaderHolder, whose convert does the actual binding.
 */
package com.dralefen.jxgj.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.jxgj.R;
import com.dralefen.jxgj.bean.MedicalRecordParentBean;
import com.dralefen.jxgj.holder.MedicalHeaderHolder;

public class MedicalRecordParentAdapter extends BaseQuickAdapter<MedicalRecordParentBean, BaseViewHolder> {
    public MedicalRecordParentAdapter() {
        super(R.layout.item_medical_record_header);
    }

    @Override
    protected void convert(BaseViewHolder helper, MedicalRecordParentBean item) {
        new MedicalHeaderHolder(mContext, this, helper, item).convert();
    }
}
