package com.dralefen.jxgj.manager;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.dralefen.jxgj.bean.UploadImageBean;
import com.dralefen.jxgj.net.HttpCallBack;
import com.dralefen.jxgj.net.HttpRequest;
import com.dralefen.jxgj.net.OkGoUtil;
import com.dralefen.jxgj.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UploadImageUtils {

    /**
     * These counters are static and are reset at the start of every uploadImage call.
     */
    private static int fileCount;

    private static int errorFileSize;

    /**
     * Uploads each picture in its own request and collects the results in the order they finish,
     * not the input order. A null or empty list, or a batch where every upload failed, never
     * calls back.
     */
    public static void uploadImage(final Context context, List<LocalMedia> lists, final UploadCall uploadCall) {

        final List<UploadImageBean> pathList = new ArrayList<>();

        if (lists != null && lists.size() > 0) {

            fileCount = lists.size();
            errorFileSize = 0;

            for (final LocalMedia localMedia : lists) {
                String path;
                // A compressed file takes precedence whenever one exists. The cut path is used
                // only for a cut image that was not compressed, and the original path otherwise.
                if (localMedia.isCut() && !localMedia.isCompressed()) {
                    // 裁剪过
                    path = localMedia.getCutPath();
                } else if (localMedia.isCompressed() || (localMedia.isCut() && localMedia.isCompressed())) {
                    // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                    path = localMedia.getCompressPath();
                } else {
                    // 原图
                    path = localMedia.getPath();
                }

                HttpParams httpParams = new HttpParams();
                httpParams.put("imageFile", new File(path));

                OkGoUtil.uploadFile("https://api.app.example/app/filestorepicture/upload", "upload_img_tag", httpParams, new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        HttpRequest.init(context).requestDealWith(response.body(), UploadImageBean.class, new HttpCallBack() {
                            @Override
                            public void success(Object o) {
                                pathList.add((UploadImageBean) o);

                                handOnWhenDone(pathList, uploadCall);
                            }

                            @Override
                            public void failed(int code, String msg) {
                                errorFileSize++;
                                ToastUtil.showToast(msg);
                                handOnWhenDone(pathList, uploadCall);
                            }
                        });
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        errorFileSize++;
                        ToastUtil.showToast("网络连接失败，请稍后重试");
                        handOnWhenDone(pathList, uploadCall);
                    }
                });
            }

        }
    }

    /**
     * Hands the batch on once every request has either succeeded or been counted as failed,
     * whichever finishes last, and only when at least one picture arrived. For example, with 3
     * files where 1 failed, the check after the second success is 3 == 2 + 1.
     */
    private static void handOnWhenDone(List<UploadImageBean> pathList, UploadCall uploadCall) {
        if (fileCount == pathList.size() + errorFileSize && pathList.size() > 0) {
            uploadCall.onGetPathList(pathList);
        }
    }

    /**
     * Hands on only the first result to finish. The list is never empty here, because
     * onGetPathList runs only once a result has been added.
     */
    public static void uploadSingleImage(Context context, List<LocalMedia> lists, final UploadCall uploadCall) {
        uploadImage(context, lists, new UploadCall() {
            @Override
            public void onGetPathList(List<UploadImageBean> list) {
                uploadCall.onGetPath(list.get(0));
            }
        });
    }

    public static abstract class UploadCall {

        /**
         * Both hooks default to no-ops, so callers override only the one they need.
         */
        public void onGetPath(UploadImageBean uploadImageBean) {}

        public void onGetPathList(List<UploadImageBean> list) {}
    }
}
