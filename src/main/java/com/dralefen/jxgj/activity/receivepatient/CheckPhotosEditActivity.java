/*
 * Edits one record file: it shows the file's image and remark, lets the user replace the image
 * through the picker and an upload, and posts the change to the edit endpoint for its type.
 * getLayoutId reads record_type to pick the layout, initView reads the rest of the bundle,
 * including the serialized row under "data", and initData fills the views from that row. The
 * rowsBean object is shared state: the upload callback writes the new path, store id and type into
 * it, and save writes the remark and sends its fields. On success the screen closes and
 * RECORD_FILE_EDIT is sent.
 */
package com.dralefen.jxgj.activity.receivepatient;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.library.YLCircleImageView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.dralefen.jxgj.R;
import com.dralefen.jxgj.base.BaseActivity;
import com.dralefen.jxgj.bean.CheckRecordFileBean;
import com.dralefen.jxgj.bean.UploadImageBean;
import com.dralefen.jxgj.config.Contans;
import com.dralefen.jxgj.config.EventCode;
import com.dralefen.jxgj.manager.UploadImageUtils;
import com.dralefen.jxgj.net.HttpCallBack;
import com.dralefen.jxgj.net.HttpRequest;
import com.dralefen.jxgj.utils.EditUtil;
import com.dralefen.jxgj.utils.EventBusUtil;
import com.dralefen.jxgj.utils.GlideUtils;
import com.dralefen.jxgj.utils.ToastUtil;
import com.dralefen.jxgj.utils.UIHelper;
import com.dralefen.jxgj.utils.ViewDrawUtils;
import com.dralefen.jxgj.weight.pictureselector.PictureSelectorHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CheckPhotosEditActivity extends BaseActivity {
    @BindView(R.id.iv_pic)
    YLCircleImageView iv_pic;
    @BindView(R.id.et_remark)
    EditText et_remark;

    private String customerNo;
    private int recordType = Contans.RECORD_CHECKPHOTO;
    private String driveNo;
    /**
     * The row being edited, or null when the bundle has no "data"; in that case initData leaves
     * the image and remark empty.
     */
    private CheckRecordFileBean.RowsBean rowsBean;

    /**
     * Runs before initView, because the layout must be chosen before views are bound. Type
     * INFORMED_CONSENT uses its own layout. Both layouts need iv_pic, et_remark, btn_save and
     * btn_change, since binding requires all four.
     */
    @Override
    protected int getLayoutId() {
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            recordType = bundle.getInt("record_type");
        }
        if (recordType == Contans.INFORMED_CONSENT) {
            return R.layout.activity_check_photos_edit_ic_layout;
        }
        return R.layout.activity_check_photos_edit_layout;
    }

    @Override
    protected void initView() {
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            customerNo = bundle.getString("customer_no");
            // Read again here; it matches the value getLayoutId already used to choose the layout.
            recordType = bundle.getInt("record_type");
            driveNo = bundle.getString("drive_no");
            rowsBean = (CheckRecordFileBean.RowsBean) bundle.getSerializable("data");
        }
        if (recordType == Contans.RECORD_CHECKPHOTO) {
            setHeaderTitle("修改检查设计单");
        } else if (recordType == Contans.RECORD_XRAY) {
            setHeaderTitle("修改X射线");
        } else if (recordType == Contans.RECORD_ORAL_CAVITY) {
            setHeaderTitle("修改口内/外照");
        } else if (recordType == Contans.INFORMED_CONSENT) {
            setHeaderTitle("修改知情同意书");
        }
        ViewDrawUtils.viewWidthFindHeight(iv_pic, 1.0);

    }

    @Override
    protected void initData() {
        if (rowsBean != null) {
            GlideUtils.showImg(iv_pic, rowsBean.getPath());
            et_remark.setText(rowsBean.getRemark());
        }
    }

    @Override
    protected boolean isShowBacking() {
        return true;
    }

    @OnClick({R.id.iv_pic, R.id.btn_save, R.id.btn_change})
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.iv_pic) {//预览图片
            // Preview does nothing when there is no row or the row has no image path.
            if (rowsBean == null || TextUtils.isEmpty(rowsBean.getPath())) return;
            List<LocalMedia> pictureList = new ArrayList<>();
            // The remote path is wrapped in a LocalMedia with zero duration and an image/jpeg
            // type, so the picture viewer can open it at index 0.
            pictureList.add(new LocalMedia(rowsBean.getPath(), 0L, PictureMimeType.ofImage(), "image/jpeg"));
            UIHelper.showPictureLookActivity(this, pictureList, 0);

        } else if (viewId == R.id.btn_save) {//保存
            save();

        } else if (viewId == R.id.btn_change) {// 修改照片
            // Only one picture can be picked, because the picked image replaces the single image
            // of this row.
            PictureSelectorHelper.getInstance().setMaxSelectNum(1).showPop(this);

        }
    }

    /**
     * 选择照片结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST://相册图片
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList != null && selectList.size() > 0) {
                        // The new image goes only into rowsBean and the preview; the server keeps
                        // the old file until save posts the new store id.
                        UploadImageUtils.uploadSingleImage(this, selectList, new UploadImageUtils.UploadCall() {
                            @Override
                            public void onGetPath(UploadImageBean bean) {
                                rowsBean.setPath(bean.getPath());
                                rowsBean.setFileStoreId(bean.getId());
                                rowsBean.setFileType(bean.getFileType());
                                GlideUtils.showImg(iv_pic, rowsBean.getPath());
                            }
                        });

                    }
                    break;
            }
        }
    }

    public void save() {
        String remark = EditUtil.getEditText(et_remark);
        // The text field's remark replaces the row's remark before the request, so a failed save
        // still leaves the new remark in rowsBean.
        rowsBean.setRemark(remark);
        // The URL stays empty when recordType matches none of the four codes.
        String url = "";
        if (recordType == Contans.RECORD_CHECKPHOTO) {//1 检查设计单 2 X射线、3 口内/外照、4 知情告知书
            url = "https://api.dental-app.example/app/CheckRecordFile/edit";
        } else if (recordType == Contans.RECORD_XRAY) {
            url = "https://api.dental-app.example/app/xRadialRecordFile/edit";
        } else if (recordType == Contans.RECORD_ORAL_CAVITY) {
            url = "https://api.dental-app.example/app/mouthRecordFile/edit";
        } else if (recordType == Contans.INFORMED_CONSENT) {
            url = "https://api.dental-app.example/app/customerDriveInformedConsentFile/edit";
        }
        Map map = new HashMap();
        map.put("customerNo", customerNo);
        // driveNo is always put here, even when null, unlike the add screen, which leaves out an
        // empty one.
        map.put("driveNo", driveNo);
        map.put("fileStoreId", rowsBean.getFileStoreId());
        // fileType is turned into a String by concatenation, so the value 3 is sent as "3".
        map.put("fileType", rowsBean.getFileType() + "");
        map.put("id", rowsBean.getId());
        map.put("remark", rowsBean.getRemark());

        // The row goes as flat fields (id, fileStoreId, fileType, remark) through setMap, not as a
        // nested list like the add screen.
        HttpRequest.init(this).post(url).setMap(map).excute(new HttpCallBack() {
            @Override
            public void success(Object o) {
                ToastUtil.showToast("修改成功");
                // The screen closes first, then subscribers receive event RECORD_FILE_EDIT.
                finish();
                EventBusUtil.sendEvent(new EventBusUtil.MessageEvent(EventCode.RECORD_FILE_EDIT));
            }

            @Override
            public void failed(int code, String message) {
                // On failure the screen stays open and rowsBean keeps the edited image and remark,
                // so pressing save again re-sends them.
                ToastUtil.showToast(message);
            }
        });
    }


}
