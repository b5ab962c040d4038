/*
 * Shows and collects the photos for one treatment stage of one treatment record, together with a
 * free-text remark. The stage, customer, record id and remark come from the arguments in initView.
 * initData then loads the stage's existing files from the server into the grid. Photos picked
 * through the picture selector are uploaded and turned into new entries for the same grid. The
 * host reads the result back through getAddData: the remark text, the entries that have no id yet,
 * and the stage.
 */
package com.dralefen.jxgj.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.dralefen.jxgj.R;
import com.dralefen.jxgj.base.BaseFragment;
import com.dralefen.jxgj.bean.TreatmentRecordFileBean;
import com.dralefen.jxgj.bean.TreatmentRecordFileVoBean;
import com.dralefen.jxgj.bean.UploadImageBean;
import com.dralefen.jxgj.config.Contans;
import com.dralefen.jxgj.manager.UploadImageUtils;
import com.dralefen.jxgj.net.HttpCallBack;
import com.dralefen.jxgj.net.HttpRequest;
import com.dralefen.jxgj.utils.DensityUtils;
import com.dralefen.jxgj.utils.EditUtil;
import com.dralefen.jxgj.utils.ToastUtil;
import com.dralefen.jxgj.weight.GridSpacingItemDecoration;
import com.dralefen.jxgj.weight.ScrollerGridLayoutManager;
import com.dralefen.jxgj.weight.pictureselector.GridImageAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TreatmentPhotoFragment extends BaseFragment {

    @BindView(R.id.et_remark) EditText et_remark;
    @BindView(R.id.photo_recyclerview) RecyclerView recycler_photo;
    private GridImageAdapter photoAdapter;
    /**
     * Both ids are sent with every list request and are copied into each uploaded entry.
     */
    private String customerNo;
    private String treatmentRecordId;
//    1术前 2术中 3术后
    private int treatmentType = Contans.TREATMENT_BEFORE;
    /**
     * Used only once, in initView, to prefill the remark field.
     */
    private String mRemark;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_treatment_photos;
    }

    @Override
    protected void initView(View view) {
        // Without arguments, the stage stays TREATMENT_BEFORE and the customer and record ids stay
        // null. They go into the request map as null.
        Bundle arguments = getArguments();
        if(arguments != null) {
            // getInt returns 0 when the key is missing from a non-null bundle, which replaces the
            // default of TREATMENT_BEFORE.
            treatmentType = arguments.getInt("treatment_type");
            customerNo = arguments.getString("customer_no");
            treatmentRecordId = arguments.getString("treatment_record_id");
            mRemark = arguments.getString("remark");

        }

        // An empty or missing remark leaves the field as the layout defines it.
        if(!TextUtils.isEmpty(mRemark)) {
            et_remark.setText(mRemark);
        }

        photoAdapter = new GridImageAdapter(getActivity());
        // The adapter gets the stage here, before initData or a pick sets its list.
        photoAdapter.setTreatmentType(treatmentType);
        ScrollerGridLayoutManager manager = new ScrollerGridLayoutManager(getActivity(), 4);
        manager.setScrollEnabled(true);
        recycler_photo.setLayoutManager(manager);
        recycler_photo.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtils.dp2px(10.0F), false));
        recycler_photo.setAdapter(photoAdapter);
    }



    /**
     * Returns without effect while et_remark is unbound, so a remark passed before initView is
     * dropped; a null or empty remark clears the field.
     */
    public void setRemark(String remark) {
        if(et_remark == null) {
            return;
        }
        if(!TextUtils.isEmpty(remark)) {
            et_remark.setText(remark);
        } else {
            et_remark.setText("");
        }
    }

    @Override
    protected void initData() {
        getData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code CHOOSE_REQUEST with RESULT_OK is handled. A cancelled pick or any other
        // request code is ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // picture selector request
                case PictureConfig.CHOOSE_REQUEST:
                    // The picked media are handed to UploadImageUtils; only its callback, not this
                    // method, updates the grid.
                    List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                    if(images != null && images.size() > 0) {
                        UploadImageUtils.uploadImage(getActivity(), images, new UploadImageUtils.UploadCall() {
                            @Override
                            public void onGetPathList(List<UploadImageBean> pathList) {
                                List<TreatmentRecordFileVoBean> addList = new ArrayList<>();
                                for (UploadImageBean bean: pathList) {
                                    // Each uploaded file becomes an entry tagged with this
                                    // fragment's customer, record id and stage.
                                    addList.add(new TreatmentRecordFileVoBean(bean.getId()
                                            ,bean.getPath(),bean.getFileType(),customerNo,treatmentRecordId,treatmentType));
                                }


                                // Skipped when the adapter was never created.
                                if(photoAdapter != null) {
                                    photoAdapter.setList(addList);
                                }
                            }
                        });
                    }
                    break;
            }
        }
    }

    public void getData() {
        // Asks for page 1 with a page size of 1000, filtered by customer, stage and record id; the
        // stage is sent as its decimal text, so 2 becomes "2".
        Map<String, String> map = new HashMap<>();
        map.put("customerNo",customerNo);
        map.put("current","1");
        map.put("size","1000");
        map.put("treatmentRecordType",treatmentType + "");
        map.put("treatmentRecordId",treatmentRecordId);

        HttpRequest.init(getActivity()).post("https://api.app.example/app/treatmentRecordFile/list").setMap(map).setClazz(TreatmentRecordFileBean.class).excute(new HttpCallBack() {
            @Override
            public void success(Object result) {
                TreatmentRecordFileBean treatmentRecordFileBean = (TreatmentRecordFileBean) result;
                // The rows of the response become the grid's list.
                photoAdapter.setList(treatmentRecordFileBean.getRows());
            }

            @Override
            public void failed(int code, String msg) {
                // On failure the grid keeps whatever it showed before, and only the message is
                // toasted.
                ToastUtil.showToast(msg);
            }
        });
    }

    /**
     * Returns null when called before initView has created the adapter, so callers must check for
     * null.
     */
    public Map<String, Object> getAddData() {

        List<TreatmentRecordFileVoBean> addList = new ArrayList<>();

        if(photoAdapter == null) {
            return null;
        }

        List<TreatmentRecordFileVoBean> list = photoAdapter.getList();

        if(list != null && list.size() > 0) {
            for (TreatmentRecordFileVoBean bean : list) {
                // Entries with a null or empty id count as new and go into add_list; entries that
                // carry an id are left out. With three entries of which two have ids, add_list
                // holds one.
                if(TextUtils.isEmpty(bean.getId())) {
                    addList.add(bean);
                }
            }
        }
        Map<String,Object> map = new HashMap<>();
        // The map holds the current remark text, the new entries (possibly an empty list) and the
        // stage as an Integer.
        map.put("remark",EditUtil.getEditText(et_remark));
        map.put("add_list",addList);
        map.put("treatment_type",treatmentType);


        return map;
    }







}
