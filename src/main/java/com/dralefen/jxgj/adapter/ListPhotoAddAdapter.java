/*
 * Lists photos chosen for upload before they are saved, each row with its image, an editable
 * remark and view, replace and delete buttons. Remark edits are written straight into the row
 * beans in the adapter's data, so the host can read the current remarks from getData. The replace
 * button stores the row's position in changePicPostion and opens the single-image picker, and the
 * host reads getChangePicPostion when the picker returns. Delete only takes the row out of the
 * adapter's data; nothing is sent to a server here.
 */
package com.dralefen.jxgj.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.dralefen.jxgj.R;
import com.dralefen.jxgj.activity.receivepatient.CheckPhotosAddActivity;
import com.dralefen.jxgj.bean.CheckRecordFileBean;
import com.dralefen.jxgj.config.Contans;
import com.dralefen.jxgj.listener.DialogCommitListener;
import com.dralefen.jxgj.utils.GlideUtils;
import com.dralefen.jxgj.utils.UIHelper;
import com.dralefen.jxgj.utils.ViewDrawUtils;
import com.dralefen.jxgj.weight.DialogHelper;
import com.dralefen.jxgj.weight.pictureselector.PictureSelectorHelper;

import java.util.ArrayList;
import java.util.List;

public class ListPhotoAddAdapter extends BaseQuickAdapter<CheckRecordFileBean.RowsBean, BaseViewHolder> {

    /**
     * Stays -1 until a replace button is tapped; after that it holds that row's position until the
     * next replace tap, even if rows are later deleted.
     */
    private int changePicPostion = -1;
    private int recordType;

    public ListPhotoAddAdapter(int recordType) {
        // recordType INFORMED_CONSENT uses its own row layout. All other values share the default
        // layout.
        super(recordType == Contans.INFORMED_CONSENT ? R.layout.list_photo_add_item_ic_layout : R.layout.list_photo_add_item_layout);

        this.recordType = recordType;
    }

    /**
     * Read by the host after the picker returns to know which row's image to replace; -1 means no
     * replace was started.
     */
    public int getChangePicPostion() {
        return changePicPostion;
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckRecordFileBean.RowsBean item) {

        ViewDrawUtils.viewWidthFindHeight(helper.getView(R.id.iv_pic), 1.0);//指定宽高比
        GlideUtils.showImg(helper.getView(R.id.iv_pic), item.getPath());
        // The watcher of the row this view showed before is removed first, and the text is set
        // before this bind's watcher is attached, so writing it here fires no watcher.
        EditText et_remark = helper.getView(R.id.et_remark);
        if (et_remark.getTag() instanceof TextWatcher) {
            et_remark.removeTextChangedListener((TextWatcher) et_remark.getTag());
        }
        helper.setText(R.id.et_remark, item.getRemark());

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                // Writes the trimmed text into the row at the holder's current position, so typing
                // "  note " stores "note" while the field still shows the spaces.
                getData().get(helper.getLayoutPosition()).setRemark(s.toString().trim());
            }
        };
        et_remark.addTextChangedListener(watcher);
        et_remark.setTag(watcher);

        //查看图片
        helper.getView(R.id.iv_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                List<LocalMedia> selectList = new ArrayList<>();
                // Every row here is a photo, so the viewer's start index is simply the tapped
                // row's position, e.g. tapping the third row opens image 2.
                for (CheckRecordFileBean.RowsBean item : getData()) {
                    LocalMedia localMedia = new LocalMedia(item.getPath(), 0, PictureMimeType.ofImage(), "image/jpeg");
                    selectList.add(localMedia);
                }

                UIHelper.showPictureLookActivity(mContext, selectList, helper.getLayoutPosition());

            }
        });

        //更换照片
        helper.getView(R.id.btn_change).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                changePicPostion = helper.getLayoutPosition();
                // Opens the picker for a single image under request code
                // CheckPhotosAddActivity.PICTURE_LIST_SINGLE. The chosen row is recorded first so
                // the result can be matched to it.
                PictureSelectorHelper.getInstance().setMaxSelectNum(1).setREQUEST_CODE(CheckPhotosAddActivity.PICTURE_LIST_SINGLE).showPop((AppCompatActivity) mContext);
            }
        });

        //删除
        helper.getView(R.id.btn_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A record type outside the four known ones leaves the prompt empty.
                String tipStr = "";
                if (recordType == Contans.RECORD_CHECKPHOTO) {
                    tipStr = "您确定删除该检查设计单吗？";
                } else if (recordType == Contans.RECORD_XRAY) {
                    tipStr = "您确定删除该X射线吗？";
                } else if (recordType == Contans.RECORD_ORAL_CAVITY) {
                    tipStr = "您确定删除该口内/外照吗？";
                } else if (recordType == Contans.INFORMED_CONSENT) {
                    tipStr = "您确定删除该知情同意书吗？";
                }
                DialogHelper.showContentDialog(mContext, "删除", tipStr, new DialogCommitListener() {
                    @Override
                    public void commit() {

                        // The position is read from the holder when the dialog is confirmed, not
                        // when the button was bound.
                        getData().remove(helper.getLayoutPosition());
                        notifyItemRemoved(helper.getLayoutPosition());
                        notifyItemChanged(helper.getLayoutPosition() - 1);

                    }
                });

            }
        });
    }
}
