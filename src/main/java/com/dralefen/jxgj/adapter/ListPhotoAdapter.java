/*
 * Shows a record's saved photos as a list mixing date header rows (item type 2) with photo rows
 * (item type 1); the record type given to the constructor picks the photo layout, delete prompt
 * and permission codes. convert binds a header with just its date, and a photo row with its image,
 * upload time, uploader and folded remark, plus handlers for viewing, editing and deleting.
 * customerNo is read only when edit or delete is tapped, so setRecordInfo must run before then,
 * while fromType is read at bind time. A delete goes through RecordFilemanager, and the row leaves
 * the list only on success.
 */
package com.dralefen.jxgj.adapter;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.dralefen.jxgj.R;
import com.dralefen.jxgj.activity.receivepatient.CheckPhotosEditActivity;
import com.dralefen.jxgj.bean.CheckRecordFileBean;
import com.dralefen.jxgj.config.Contans;
import com.dralefen.jxgj.config.PermissionCode;
import com.dralefen.jxgj.listener.DialogCommitListener;
import com.dralefen.jxgj.listener.OnMenuListener;
import com.dralefen.jxgj.listener.WorkListener;
import com.dralefen.jxgj.manager.PermissionMenuManager;
import com.dralefen.jxgj.manager.RecordFilemanager;
import com.dralefen.jxgj.utils.GlideUtils;
import com.dralefen.jxgj.utils.UIHelper;
import com.dralefen.jxgj.utils.ViewDrawUtils;
import com.dralefen.jxgj.view.QFolderTextView;
import com.dralefen.jxgj.weight.DialogHelper;

import java.util.ArrayList;
import java.util.List;

public class ListPhotoAdapter extends BaseQuickAdapter<CheckRecordFileBean.RowsBean, BaseViewHolder> {
    private int fromType=Contans.PHOTO_RECORD_FROM_TYPE_OTHER;
    /**
     * Sent with both the edit screen's bundle and the delete request; it stays null until
     * setRecordInfo is called.
     */
    private String customerNo;
    private String driveNo;
    /**
     * The constructor always overwrites this default with its argument.
     */
    private int recordType = Contans.RECORD_CHECKPHOTO;
    /**
     * recordType chooses the photo row layout and the delete prompt: RECORD_CHECKPHOTO check
     * design sheet, RECORD_XRAY X-ray, RECORD_ORAL_CAVITY intra/extra-oral photo, INFORMED_CONSENT
     * informed consent.
     */
    public ListPhotoAdapter(int recordType) {
        // No initial rows and no single layout are passed here; layouts are registered per item
        // type below.
        super(null);

        int layout;
        if (recordType == Contans.INFORMED_CONSENT) {
            layout = R.layout.list_photo_item_ic_layout;
        } else {
            layout = R.layout.list_photo_item_layout;
        }

        this.recordType = recordType;

        setMultiTypeDelegate(new MultiTypeDelegate<CheckRecordFileBean.RowsBean>() {
            @Override
            protected int getItemType(CheckRecordFileBean.RowsBean entity) {
                // Each row's own item type drives the layout choice, so the data has to mark
                // photos as 1 and headers as 2, the only two types registered.
                return entity.getItemType();
            }
        });
        // Item type 1 uses the layout chosen above: recordType INFORMED_CONSENT gets its own
        // layout and every other value gets the default one. Item type 2 is the date header.
        getMultiTypeDelegate().registerItemType(1, layout).registerItemType(2, R.layout.list_photo_item_header_layout);

    }

    /**
     * A fromType of PHOTO_RECORD_FROM_TYPE_OTHER, the default, always shows the delete button and
     * skips the permission checks. Any other value asks the permission manager about both
     * buttons.
     */
    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    /**
     * Stores the customer number that edit and delete requests carry, so call it before the user
     * can tap either button.
     */
    public void setRecordInfo(String customerNo, String driveNo) {
        this.customerNo = customerNo;
        this.driveNo = driveNo;
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckRecordFileBean.RowsBean item) {

        // Each bind reads the holder's view type, so a recycled holder only receives rows of the
        // type it was built for.
        switch (helper.getItemViewType()) {
            case 1:
                ViewDrawUtils.viewWidthFindHeight(helper.getView(R.id.iv_pic), 1.0);//指定宽高比
                GlideUtils.showImg(helper.getView(R.id.iv_pic), item.getPath());

                helper.setText(R.id.tv_create_time, item.getGmtCreate());//时间
                helper.setText(R.id.tv_create_user, "上传人:" + item.getCreateUserName());//上传人

                // An empty or null remark shows the placeholder text instead of an empty label.
                QFolderTextView qFolderTextView = helper.getView(R.id.tv_remark);
                if (!TextUtils.isEmpty(item.getRemark())){
                    qFolderTextView.setText("备注："+item.getRemark());
                } else {
                    qFolderTextView.setText("备注：无");
                }
                qFolderTextView.setForbidFold(true);
                // Long remarks are cut at four lines and end with the ellipsis and the blue unfold
                // text set below.
                qFolderTextView.setFoldLine(4);
                qFolderTextView.setEllipsize("...");
                qFolderTextView.setUnfoldText(" 查看更多");
                qFolderTextView.setFoldColor(Color.parseColor("#5873FD"));
                // Tapping the fold span opens the full remark in a dialog whatever the fold flag
                // says; an empty remark opens nothing.
                qFolderTextView.setFolderSpanClickListener(new QFolderTextView.IFolderSpanClickListener() {
                    @Override
                    public void onClick(boolean fold) {
                        if (!TextUtils.isEmpty(item.getRemark())){
                            DialogHelper.showContentDialog(mContext, item.getRemark());
                        }
                    }
                });

                //查看图片
                helper.getView(R.id.iv_pic).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // One LocalMedia is built per photo row, in data order; date headers have
                        // no picture. The viewer starts at the tapped photo's place among them.
                        List<LocalMedia> selectList = new ArrayList<>();
                        int index = 0;
                        for (CheckRecordFileBean.RowsBean row : getData()) {
                            if (row.getItemType() != 1) continue;
                            // Rows are matched by reference, so the bean bound here must still be
                            // in the data; if it is not, index stays 0. Example: for data [header,
                            // A, B, header, C], tapping C gives index 2, since only A and B were
                            // added before it.
                            if (row == item) index = selectList.size();
                            // Every row is handed to the viewer with the same image mime type,
                            // image/jpeg.
                            LocalMedia localMedia = new LocalMedia(row.getPath(),0, PictureMimeType.ofImage(),"image/jpeg");
                            selectList.add(localMedia);
                        }

                        UIHelper.showPictureLookActivity(mContext,  selectList, index);
                    }
                });

                //编辑
                helper.getView(R.id.btn_edit).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The edit screen gets the customer number from setRecordInfo, the
                        // adapter's record type, the row's own drive number and the whole row,
                        // which must be Serializable to travel under "data".
                        Bundle bundle = new Bundle();
                        bundle.putString("customer_no", customerNo);
                        bundle.putInt("record_type", recordType);
                        bundle.putString("drive_no", item.getDriveNo());
                        bundle.putSerializable("data", item);
                        UIHelper.showCommonBundleActivity(mContext, bundle, CheckPhotosEditActivity.class);
                    }
                });

                //删除
                helper.getView(R.id.btn_del).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // A record type outside the four known ones leaves the prompt empty but
                        // still shows the dialog.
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
                                // The server delete names the row by id, file store id and file
                                // type, under this adapter's customer number and record type;
                                // nothing changes locally unless it succeeds.
                                RecordFilemanager.getInstance().del(mContext, customerNo, recordType, item.getId(), item.getFileStoreId(), item.getFileType(), new WorkListener() {
                                    @Override
                                    public void onSuccess(Object data) {
                                        // Removal, the remove notification and the rebind of the
                                        // previous row all use the deleted row's place in the data
                                        // when the callback runs; the holder may show another row
                                        // by then, and a refresh may have replaced the rows.
                                        int position = getData().indexOf(item);
                                        if (position < 0) return;
                                        getData().remove(position);
                                        notifyItemRemoved(position);
                                        // For example, deleting the row at position 3 rebinds the
                                        // row now at position 2, the one just above the gap.
                                        notifyItemChanged(position - 1);
                                    }
                                });

                            }
                        });

                    }
                });

                // The first code gates the delete button and the second gates the edit button.
                // Each pair follows recordType, and the RECORD_CHECKPHOTO codes are the default.
                String deletePermission = PermissionCode.IMAGE_DATA_DELETE_C;
                String editPermission = PermissionCode.IMAGE_DATA_EDIT_C;
                if (recordType == Contans.RECORD_CHECKPHOTO) {
                    deletePermission = PermissionCode.IMAGE_DATA_DELETE_C;//检查检查设计单删除
                    editPermission = PermissionCode.IMAGE_DATA_EDIT_C;//检查检查设计单编辑
                } else if (recordType == Contans.RECORD_XRAY) {
                    deletePermission = PermissionCode.IMAGE_DATA_DELETE_X;//X射线删除
                    editPermission = PermissionCode.IMAGE_DATA_EDIT_X;//X射线编辑
                } else if (recordType == Contans.RECORD_ORAL_CAVITY) {
                    deletePermission = PermissionCode.IMAGE_DATA_DELETE_M;//口内 / 外照删除
                    editPermission = PermissionCode.IMAGE_DATA_EDIT_M;//口内 / 外照编辑
                } else if (recordType == Contans.INFORMED_CONSENT) {
                    deletePermission = PermissionCode.IMAGE_DATA_DELETE_I;//知情同意书删除
                    editPermission = PermissionCode.IMAGE_DATA_EDIT_I;//知情同意书编辑
                }
                // In the default mode only the delete button is set visible; the edit button keeps
                // the visibility it already has.
                if (fromType==Contans.PHOTO_RECORD_FROM_TYPE_OTHER) {
                    helper.setVisible(R.id.btn_del, true);
                } else {
                    // The answer goes to setGone as the visibility flag, so a granted permission
                    // shows the button and a denied one removes it from the layout; the edit check
                    // below works the same way.
                    PermissionMenuManager.getInstance().checkPermission(mContext, deletePermission, new OnMenuListener() {
                        @Override
                        public void onPermission(boolean isAuthority) {
                            //根据isAuthority 来判断权限
                            helper.setGone(R.id.btn_del, isAuthority);
                        }
                    });

                    PermissionMenuManager.getInstance().checkPermission(mContext, editPermission, new OnMenuListener() {
                        @Override
                        public void onPermission(boolean isAuthority) {
                            //根据isAuthority 来判断权限
                            helper.setGone(R.id.btn_edit, isAuthority);
                        }
                    });
                }
                break;

            case 2:
                // A header row shows only its date; none of the photo handlers are set on it.
                helper.setText(R.id.tv_date, item.getDate());
                break;
        }

    }
}
