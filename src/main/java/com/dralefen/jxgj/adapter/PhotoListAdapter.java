/*
 * Shows a reception record's attached files as thumbnails with names, choosing each thumbnail by
 * file type. Tapping a row opens the file, either in the picture viewer or as a web page.
 */
package com.dralefen.jxgj.adapter;

import android.view.View;

import com.android.library.YLCircleImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.dralefen.jxgj.R;
import com.dralefen.jxgj.bean.ReceivePatientDetailsBean;
import com.dralefen.jxgj.utils.GlideUtils;
import com.dralefen.jxgj.utils.UIHelper;

import java.util.ArrayList;
import java.util.List;

public class PhotoListAdapter extends BaseQuickAdapter<ReceivePatientDetailsBean.AcceptsRecordFileVOListBean, BaseViewHolder> {

    public PhotoListAdapter() {
        super(R.layout.item_photo_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReceivePatientDetailsBean.AcceptsRecordFileVOListBean item) {
        helper.setText(R.id.tv_name, item.getName());
        YLCircleImageView image = helper.getView(R.id.iv_pic);
        // Type 1 loads the file itself, 2 and 3 show fixed audio and video icons, and any other
        // type also tries to load the path as an image.
        if (item.getFileType() == 1) {
            GlideUtils.showImg(image, item.getPath());
        } else if (item.getFileType() == 2) {
            GlideUtils.showImg(image, R.mipmap.icon_audio);
        } else if (item.getFileType() == 3) {
            GlideUtils.showImg(image, R.mipmap.icon_video);
        } else {
            GlideUtils.showImg(image, item.getPath());
        }

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only type 1 opens the picture viewer; every other type, including audio and
                // video, opens the path in the web page screen.
                if (item.getFileType() == 1) {
                    List<LocalMedia> selectList = new ArrayList<>();
                    // The viewer gets just this one file, so it starts at index 0.
                    LocalMedia localMedia = new LocalMedia(item.getPath(), 0, PictureMimeType.ofImage(), "image/jpeg");
                    selectList.add(localMedia);
                    UIHelper.showPictureLookActivity(mContext, selectList, 0);
                } else {
                    UIHelper.showWebActivity(mContext, "查看文件", item.getPath());
                }
            }
        });
    }
}
