/*
 * Binds customer rows into list items showing name, sex with a matching avatar, number, age,
 * mobile and channel. The adapter runs in two modes set by setSelect. In selection mode a row tap
 * goes to the registered OnItemListener with the row's bean; otherwise it opens the customer
 * details screen. The booking button opens the booking screen and is hidden while selecting or
 * when booking is not permitted.
 */
package com.dralefen.jxgj.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.jxgj.R;
import com.dralefen.jxgj.bean.CustomCenterBean;
import com.dralefen.jxgj.listener.OnItemListener;
import com.dralefen.jxgj.utils.GlideUtils;
import com.dralefen.jxgj.utils.UIHelper;

public class CustomCenterAdapter extends BaseQuickAdapter<CustomCenterBean.RowsBean,BaseViewHolder> {

    public CustomCenterAdapter() {
        super(R.layout.custom_center_item_layout);
    }

    private OnItemListener onItemListener;
    /**
     * Read on every bind and in the click handlers. setSelect does not refresh, so set it before
     * data is shown or call notifyDataSetChanged afterwards.
     */
    private boolean isSelect=false;
    public void setSelect(boolean select) {
        isSelect = select;
    }
    private boolean isBookPermission=true;
    public void setBookPermission(boolean bookPermission) {
        isBookPermission = bookPermission;
        // Refreshes all rows so the booking button's visibility is recomputed at once.
        notifyDataSetChanged();
    }
    @Override
    protected void convert(BaseViewHolder helper, CustomCenterBean.RowsBean item) {
        helper.setText(R.id.tv_custom_name,item.getCustomerName());
        // Only sex code 1 gets the male label and avatar; any other value, such as 0 or 2, falls
        // to the female branch.
        if (item.getSex()==1){
            helper.setText(R.id.tv_sex,"男");
            GlideUtils.showImg(helper.getView(R.id.iv_avatar),R.mipmap.men_pic);
        }else {
            helper.setText(R.id.tv_sex,"女");
            GlideUtils.showImg(helper.getView(R.id.iv_avatar),R.mipmap.women_pic);
        }
        helper.setText(R.id.tv_custom_no,item.getCustomerNo());

        String age=item.getAge();
        // A null or empty age shows the "none" placeholder instead of a number.
        if (!TextUtils.isEmpty(age)){
            helper.setText(R.id.tv_age,"年龄："+age+"岁");
        }else {
            helper.setText(R.id.tv_age,"年龄：无");
        }


        helper.setText(R.id.tv_mobile,"手机号："+item.getCustomerMobile());
        helper.setText(R.id.tv_channel,item.getAcceptsChannelsName());
        // The book button shows only when not selecting and permitted.
        helper.setVisible(R.id.btn_book,!isSelect && isBookPermission);
        // Listeners are set on every bind because view holders are reused, and each bind captures
        // the current row's item.
        helper.getView(R.id.btn_book).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIHelper.showCustomerBookActivity(mContext,item.getCustomerNo());
            }
        });
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isSelect is read at tap time, so a mode change applies to taps even before the
                // rows rebind.
                if (isSelect){
                    if (onItemListener!=null){
                        onItemListener.onClick(helper.getLayoutPosition(),item);
                    }
                }else {
                    UIHelper.showCustomerDetailsActivity(mContext,item.getCustomerNo());
                }
            }
        });
    }
    public void setOnItemListener(OnItemListener onItemListener){
        this.onItemListener=onItemListener;
    }
}
