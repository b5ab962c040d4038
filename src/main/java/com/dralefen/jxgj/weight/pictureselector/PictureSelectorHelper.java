/*
 * Configures and starts picture selection, and saves bitmaps to shared storage. A caller gets a
 * fresh helper from getInstance, chains setters to change the image count, crop, aspect ratio and
 * request code, then calls showPop. showPop opens a bottom dialog whose album and camera entries
 * start PictureSelector with those settings, and results come back to the activity's
 * onActivityResult under REQUEST_CODE. saveBitmap and getSavePhotoPath pick the DCIM directory by
 * the same brand rule, and lookPicture hands a media list to a viewer screen.
 */
package com.dralefen.jxgj.weight.pictureselector;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.dralefen.jxgj.R;
import com.dralefen.jxgj.utils.ToastUtil;
import com.dralefen.jxgj.utils.UIHelper;
import com.dralefen.jxgj.weight.DialogHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class PictureSelectorHelper {
    /**
     * Holds the most recently created helper; getInstance overwrites it on every call and nothing
     * in this class reads it back.
     */
    private static PictureSelectorHelper mInstance;
    private PopupWindow pop;
    /**
     * Upper limit passed to the gallery; a value of exactly 1 also switches the gallery to single
     * selection.
     */
    private int maxSelectNum = 9;
    /**
     * Width and height parts of the crop ratio; both are passed to the gallery and the camera
     * flows.
     */
    private int aspect_ratio_x = 1;
    private int aspect_ratio_y = 1;
    private boolean isCrop = false;
    /**
     * Passed to forResult by both flows, so the activity's onActivityResult must check this same
     * code to receive the selection.
     */
    private int REQUEST_CODE = PictureConfig.CHOOSE_REQUEST;

    private int expandField = -1;

    /**
     * Every call creates and returns a new instance, so settings never carry over between callers;
     * the defaults are 9 images, a 1:1 ratio, no crop and request code
     * PictureConfig.CHOOSE_REQUEST.
     */
    public static PictureSelectorHelper getInstance() {
        mInstance = new PictureSelectorHelper();
        return mInstance;
    }

    /**
     * Each setter returns this for chaining, for example
     * getInstance().setMaxSelectNum(1).setCropWay(true).showPop(activity).
     */
    public PictureSelectorHelper setMaxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectorHelper setCropWay(boolean isCrop) {
        this.isCrop = isCrop;
        return this;
    }

    public PictureSelectorHelper setWithAspectRatio(int aspect_ratio_x, int aspect_ratio_y) {
        this.aspect_ratio_x = aspect_ratio_x;
        this.aspect_ratio_y = aspect_ratio_y;
        return this;
    }

    public PictureSelectorHelper setREQUEST_CODE(int REQUEST_CODE) {
        this.REQUEST_CODE = REQUEST_CODE;
        return this;
    }

    /**
     * The listener reads the fields when a button is clicked, not when showPop runs, so a setter
     * called on this instance after showPop still changes the launched picker.
     */
    public void showPop(AppCompatActivity activity) {
        MaterialDialog dialog = DialogHelper.getCustomDialog(activity, R.layout.layout_bottom_dialog);
        DialogHelper.setDialogBottom(activity, dialog);
        final Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        // Clearing the window background leaves only the custom layout visible; the attributes
        // written back at the next step are the ones just read, unchanged.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(wl);
        window.setWindowAnimations(R.style.EnterExitAnimation);

        View view = dialog.getCustomView();
        TextView tv_album = view.findViewById(R.id.tv_album);
        TextView tv_camera = view.findViewById(R.id.tv_camera);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_album:

                        // Multi-select is the default; only maxSelectNum == 1 selects SINGLE, so a
                        // count of 9 keeps 2 and a count of 1 gives one-tap selection.
                        int selection = 2;
                        if (maxSelectNum == 1) {
                            selection = PictureConfig.SINGLE;
                        }
                        // 进入相册
                        PictureSelector.create(activity)
                                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                                .theme(R.style.picture_WeChat_style)// 主题样式设置 具体参考 values/styles
                                .loadImageEngine(GlideEngine.createGlideEngine())
                                .selectionMode(selection)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                                .maxSelectNum(maxSelectNum)// 最大图片选择数量
                                .minSelectNum(1)// 最小选择数量
                                .imageSpanCount(4)// 每行显示个数
                                .previewImage(true)// 是否可预览图片
                                .isCamera(true)// 是否显示拍照按钮
                                .enableCrop(isCrop)// 是否裁剪
                                .compress(true)// 是否压缩
                                .cropCompressQuality(90)// 裁剪压缩质量
                                .minimumCompressSize(500)// 小于500kb的图片不压缩
                                .withAspectRatio(aspect_ratio_x, aspect_ratio_y)// 裁剪比例
                                .freeStyleCropEnabled(true)//  裁剪框是否可拖拽
                                .rotateEnabled(false)//  裁剪是否可旋转
                                .scaleEnabled(true)//  裁剪可缩放
                                .isDragFrame(false)// 是否可拖动裁剪框(固定)
                                .forResult(REQUEST_CODE);//结果回调onActivityResult code
                        break;
                    // The camera path asks for camera and both storage permissions first, while
                    // the album path starts the gallery directly.
                    case R.id.tv_camera:

                        //check camera and storage permissions
                        RxPermissions rxPermissions = new RxPermissions(activity);
                        // request emits a single true only when all three permissions are granted;
                        // the callback runs later, after dialog.dismiss below has already closed
                        // the dialog.
                        rxPermissions
                                .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.READ_EXTERNAL_STORAGE)
                                .subscribe(new io.reactivex.rxjava3.functions.Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean aBoolean) throws Exception {
                                        // The camera always uses single selection regardless of
                                        // maxSelectNum, but shares the crop, compression and ratio
                                        // settings with the gallery.
                                        if (aBoolean) {
                                            // 启动相机
                                            PictureSelector.create(activity)
                                                    .openCamera(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                                                    .theme(R.style.picture_WeChat_style)// 主题样式设置 具体参考 values/styles
                                                    .loadImageEngine(GlideEngine.createGlideEngine())
                                                    .selectionMode(PictureConfig.SINGLE)// 单选 PictureConfig.SINGLE
                                                    .isCamera(true)// 是否显示拍照按钮
                                                    .enableCrop(isCrop)// 是否裁剪
                                                    .compress(true)// 是否压缩
                                                    .cropCompressQuality(90)// 裁剪压缩质量
                                                    .minimumCompressSize(500)// 小于500kb的图片不压缩
                                                    .withAspectRatio(aspect_ratio_x, aspect_ratio_y)// 裁剪比例
                                                    .freeStyleCropEnabled(true)//  裁剪框是否可拖拽
                                                    .rotateEnabled(false)//  裁剪是否可旋转
                                                    .scaleEnabled(true)//  裁剪可缩放
                                                    .isDragFrame(false)// 是否可拖动裁剪框(固定)
                                                    .forResult(REQUEST_CODE);
                                        } else {
                                            // Shown when any of the three permissions is refused;
                                            // nothing is launched in that case.
                                            ToastUtil.showToast("请先开启相册权限");
                                        }
                                    }
                                });

                        break;
                    case R.id.tv_cancel:
                        // Cancel needs no action of its own; the shared dismiss after the switch
                        // closes the dialog.
                        break;
                }

                // Runs for every button, so the dialog closes after an album, camera or cancel
                // click alike.
                dialog.dismiss();
            }
        };
        tv_album.setOnClickListener(listener);
        tv_camera.setOnClickListener(listener);
        tv_cancel.setOnClickListener(listener);

    }

    /**
     * 方法描述：将图片保存至Jxgj文件夹下，插入媒体库并发送广播通知系统相册更新
     */
    public void saveBitmap(Context context, Bitmap mBitmap, String bitmabName) {
        String photoPathString;
        // Brand comparison is exact and case-sensitive; "xiaomi" and "Huawei" map to DCIM/Camera/,
        // and any other brand, including "Xiaomi" in another case, maps to DCIM/.
        if (Build.BRAND.equals("xiaomi")) { // 小米手机
            photoPathString = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/";
        } else if (Build.BRAND.equals("Huawei")) {
            photoPathString = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/";
        } else {
            photoPathString = Environment.getExternalStorageDirectory().getPath() + "/DCIM/";
        }
        // mkdir creates only the last level, so the DCIM directory chosen above must already exist
        // for the Jxgj folder to be made.
        File insertShapeFile = new File(photoPathString, "Jxgj");
        if (!insertShapeFile.exists()) insertShapeFile.mkdir();
        File saveFile = new File(insertShapeFile, bitmabName);
        String strFilePath = saveFile.getPath();
        // An existing file with the same name is removed first so the new JPEG replaces it.
        if (saveFile.exists()) {
            saveFile.delete();
        }
        // try-with-resources closes the stream on every exit; the explicit close inside completes
        // the file before it is handed to the media store, and a second close on the stream is
        // harmless.
        try (FileOutputStream outStream = new FileOutputStream(saveFile)) {
            // The image is written as JPEG at quality 90; the MediaStore insert, the scan
            // broadcast and the success toast happen only when compress reports success.
            if (mBitmap.compress(Bitmap.CompressFormat.JPEG, 90, outStream)) {
                outStream.flush();
                outStream.close();
                String photoPath = saveFile.getAbsolutePath();
                // Registers the saved file with the media store, using bitmabName as the title.
                MediaStore.Images.Media.insertImage(context.getContentResolver(), photoPath, bitmabName, null);
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + strFilePath))); // 发送广播
                ToastUtil.showToast("图片保存成功");
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same brand rule as saveBitmap but returns the parent directory, without the Jxgj
     * subfolder that saveBitmap writes into.
     */
    public static String getSavePhotoPath() {
        String photoPathString;
        if (Build.BRAND.equals("xiaomi")) { // 小米手机
            photoPathString = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/";
        } else if (Build.BRAND.equals("Huawei")) {
            photoPathString = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/";
        } else {
            photoPathString = Environment.getExternalStorageDirectory().getPath() + "/DCIM/";
        }
        return photoPathString;
    }


    /**
     * Passes the list and the index unchanged to UIHelper.showPictureLookActivity.
     */
    public static void lookPicture(Context context, List<LocalMedia> imgPathList, int index) {
        UIHelper.showPictureLookActivity(context, imgPathList, index);
    }

}
