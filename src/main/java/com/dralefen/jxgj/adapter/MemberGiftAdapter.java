/*
 * Lists a member's gifts with name, price, creator, time and remark; tapping a non-empty remark
 * opens its full text in a dialog.
 */
package com.dralefen.jxgj.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.jxgj.R;
import com.dralefen.jxgj.bean.CustomerGiftBean;
import com.dralefen.jxgj.weight.DialogHelper;

public class MemberGiftAdapter extends BaseQuickAdapter<CustomerGiftBean.RowsBean, BaseViewHolder> {

    public MemberGiftAdapter() {
        super(R.layout.item_member_gift);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerGiftBean.RowsBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_price, item.getPrice());
        helper.setText(R.id.tv_user_name, item.getCreateUserName());
        helper.setText(R.id.tv_time, item.getGmtCreate());
        helper.setText(R.id.tv_remark, item.getRemark());
        if (!TextUtils.isEmpty(item.getRemark())) {
            helper.getView(R.id.tv_remark).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogHelper.showContentDialog(mContext, item.getRemark());
                }
            });
        } else {
            // Clearing is needed because a recycled row could otherwise keep the listener from an
            // earlier row that had a remark and open that old text.
            helper.getView(R.id.tv_remark).setOnClickListener(null);
        }
    }
}
