/*
 * Collects photos for a new record of one type, uploads them and posts the whole list to that
 * type's add endpoint. initView reads the bundle, sets the title and list layout by type, attaches
 * a footer whose button reopens the picker, and opens the picker right away. Picker results arrive
 * in onActivityResult: CHOOSE_REQUEST uploads every pick and appends rows to rowsBeanList, which
 * becomes the adapter data, and PICTURE_LIST_SINGLE uploads one image and overwrites the row at
 * the adapter's change position. The "保存" button, filtered by ClickUtil, calls commit, which on
 * success closes the screen and sends RECORD_FILE_ADD.
 */
package com.dralefen.jxgj.activity.receivepatient;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.dralefen.jxgj.R;
import com.dralefen.jxgj.adapter.ListPhotoAddAdapter;
import com.dralefen.jxgj.base.BaseActivity;
import com.dralefen.jxgj.bean.CheckRecordFileBean;
import com.dralefen.jxgj.bean.UploadImageBean;
import com.dralefen.jxgj.config.Contans;
import com.dralefen.jxgj.config.EventCode;
import com.dralefen.jxgj.manager.UploadImageUtils;
import com.dralefen.jxgj.net.HttpCallBack;
import com.dralefen.jxgj.net.HttpRequest;
import com.dralefen.jxgj.utils.ClickUtil;
import com.dralefen.jxgj.utils.DensityUtils;
import com.dralefen.jxgj.utils.EventBusUtil;
import com.dralefen.jxgj.utils.LayoutInflaterUtils;
import com.dralefen.jxgj.utils.ToastUtil;
import com.dralefen.jxgj.weight.GridSpacingItemDecoration;
import com.dralefen.jxgj.weight.VerticalItemDecoration;
import com.dralefen.jxgj.weight.pictureselector.PictureSelectorHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 新增检查单
 */
public class CheckPhotosAddActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request code for replacing the image of one row, handled in onActivityResult; it must differ
     * from PictureConfig.CHOOSE_REQUEST because both are case labels of the same switch.
     */
    public static final int PICTURE_LIST_SINGLE = 211;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private ListPhotoAddAdapter adapter;
    private String customerNo;
    private int recordType = Contans.RECORD_CHECKPHOTO;
    private String driveNo;

    /**
     * Limits one picker session, not the list total: rows are appended, so two sessions of 9 can
     * give 18 rows.
     */
    private int PHOTO_MAX = 9;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_photos_add_layout;
    }

    @Override
    protected void initView() {
        setRightText("保存");
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            customerNo = bundle.getString("customer_no");
            recordType = bundle.getInt("record_type");
            driveNo = bundle.getString("drive_no");
        }
        if (recordType == Contans.RECORD_CHECKPHOTO) {
            setHeaderTitle("新增检查设计单");
        } else if (recordType == Contans.RECORD_XRAY) {
            setHeaderTitle("新增X射线");
        } else if (recordType == Contans.RECORD_ORAL_CAVITY) {
            setHeaderTitle("新增口内/外照");
        } else if (recordType == Contans.INFORMED_CONSENT) {
            setHeaderTitle("新增知情同意书");
        }
        adapter = new ListPhotoAddAdapter(recordType);
        // Type INFORMED_CONSENT shows a two-column grid and the other types a single column. Both
        // use 15dp spacing.
        if (recordType == Contans.INFORMED_CONSENT) {
            recyclerview.setLayoutManager(new GridLayoutManager(this, 2));
            recyclerview.addItemDecoration(new GridSpacingItemDecoration(2, DensityUtils.dp2px(15.0F), true));
        } else {
            recyclerview.setLayoutManager(new LinearLayoutManager(this));
            recyclerview.addItemDecoration(new VerticalItemDecoration(DensityUtils.dp2px(15.0F)));
        }
        // The adapter is attached before the footer is set, so the footer's add button is always
        // the last item after the photo rows.
        recyclerview.setAdapter(adapter);

        adapter.setFooterView(footerView());
        // Opens the picker as soon as the screen is built, so the user starts by choosing photos
        // before anything is listed.
        PictureSelectorHelper.getInstance().setMaxSelectNum(PHOTO_MAX).showPop(this);
    }

    public View footerView() {
        View footView = LayoutInflaterUtils.from(this, R.layout.list_photo_footer_view);
        Button btnAdd = footView.findViewById(R.id.btn_add);
        btnAdd.setOnClickListener(this);
        return footView;
    }

    @Override
    protected void initData() {

    }

    /**
     * onClick is reached from the footer button through setOnClickListener(this) and, through the
     * binding, from the root view; only the btn_add id does anything, so root clicks are ignored.
     */
    @OnClick
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_add) {
            //添加图片
            PictureSelectorHelper.getInstance().setMaxSelectNum(PHOTO_MAX).showPop(this);
        }
    }

    /**
     * Holds every uploaded row across all picker sessions; commit reads the adapter's data instead
     * of this field.
     */
    private List<CheckRecordFileBean.RowsBean> rowsBeanList = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker (any result other than RESULT_OK) leaves the list unchanged.
        if (resultCode == RESULT_OK) {
            //选择照片结果
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST://相册图片
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList != null && selectList.size() > 0) {
                        // The upload runs asynchronously, so rows appear only when onGetPathList
                        // is called, not when this method returns.
                        UploadImageUtils.uploadImage(this, selectList, new UploadImageUtils.UploadCall() {
                            @Override
                            public void onGetPathList(List<UploadImageBean> list) {
                                //上传照片成功
                                for (UploadImageBean fileBean : list) {
                                    // Each uploaded file becomes one row, so sessions of 3 and
                                    // then 2 photos leave 5 rows in the list.
                                    rowsBeanList.add(new CheckRecordFileBean.RowsBean(fileBean));
                                }
                                // The same growing list is handed over each time, so earlier rows
                                // stay visible next to the new ones.
                                adapter.setNewData(rowsBeanList);
                            }
                        });
                    }
                    break;
                case PICTURE_LIST_SINGLE:
                    //列表上单独修改图片
                    List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                    if (list != null && list.size() > 0) {
                        UploadImageUtils.uploadSingleImage(this, list, new UploadImageUtils.UploadCall() {
                            @Override
                            public void onGetPath(UploadImageBean fileBean) {

                                int position = adapter.getChangePicPostion();
                                // An out-of-range change position drops the uploaded image: with 5
                                // rows, position 5 returns without touching the list.
                                if (position >= adapter.getData().size()) {
                                    return;
                                }
                                CheckRecordFileBean.RowsBean rowsBean = adapter.getData().get(position);
                                rowsBean.setPath(fileBean.getPath());
                                rowsBean.setFileStoreId(fileBean.getId());
                                rowsBean.setFileType(fileBean.getFileType());
                                // The row is changed in place; set writes back the same object,
                                // and notifyItemChanged redraws only that row instead of the whole
                                // list.
                                adapter.getData().set(position, rowsBean);
                                adapter.notifyItemChanged(position);
                            }
                        });

                    }
                    break;
            }
        }
    }

    public void commit() {
        // The adapter's data is posted rather than rowsBeanList, so single-image replacements are
        // included.
        List<CheckRecordFileBean.RowsBean> rows = adapter.getData();
        // Null or empty data shows a toast and sends no request.
        if (rows == null || rows.size() <= 0) {
            ToastUtil.showToast("请添加图片");
            return;
        }

        // The URL stays empty if recordType matches none of the four codes, for example 0 from a
        // bundle that lacks "record_type".
        String url = "";
        if (recordType == Contans.RECORD_CHECKPHOTO) {//1 检查设计单 2 X射线、3 口内/外照、4 知情告知书
            url = "https://api.dental-app.example/app/CheckRecordFile/app/add";
        } else if (recordType == Contans.RECORD_XRAY) {
            url = "https://api.dental-app.example/app/xRadialRecordFile/app/add";
        } else if (recordType == Contans.RECORD_ORAL_CAVITY) {
            url = "https://api.dental-app.example/app/mouthRecordFile/app/add";
        } else if (recordType == Contans.INFORMED_CONSENT) {
            url = "https://api.dental-app.example/app/customerDriveInformedConsentFile/add";
        }

        Map<String, Object> map = new HashMap<>();
        map.put("customerNo", customerNo);
        // driveNo is left out of the body when null or empty; customerNo is always put, even when
        // null.
        if (!TextUtils.isEmpty(driveNo)) {
            map.put("driveNo", driveNo);
        }
        // The list key depends on the type: type INFORMED_CONSENT posts under
        // informedConsentFileVOList, all others under xfileVOList.
        if (recordType == Contans.INFORMED_CONSENT) {
            map.put("informedConsentFileVOList", rows);
        } else {
            map.put("xfileVOList", rows);
        }

        // Unlike the edit screen's post().setMap call, the body here goes through postJson and
        // carries the row list as a nested value.
        HttpRequest.init(this).postJson(url, map).excute(new HttpCallBack() {
            @Override
            public void success(Object o) {
                ToastUtil.showToast("保存成功");
                // The screen closes first, then subscribers receive event RECORD_FILE_ADD.
                finish();
                EventBusUtil.sendEvent(new EventBusUtil.MessageEvent(EventCode.RECORD_FILE_ADD));
            }

            @Override
            public void failed(int code, String message) {
                // On failure the screen stays open with its rows, so saving again re-sends the
                // same list.
                ToastUtil.showToast(message);
            }
        });
    }


    @Override
    protected boolean isShowBacking() {
        return true;
    }

    @Override
    protected void onRightBtnClickListener() {
        // A tap is dropped when isFastClick returns false, which keeps rapid taps from posting the
        // list twice.
        if (!ClickUtil.isFastClick()) return;
        commit();
    }

}
