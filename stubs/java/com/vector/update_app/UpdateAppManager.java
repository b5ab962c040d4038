// Replacement for UpdateAppManager: only the members this app calls. checkNewApp asks the update URL through
// the app's HttpManager, parses the answer with the callback and reports a new version or none; the default
// new-version dialog downloads the APK to the target path through HttpManager.download and opens it for install.
package com.vector.update_app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class UpdateAppManager {

    private final Builder builder;

    private UpdateAppManager(Builder builder) {
        this.builder = builder;
    }

    public void checkNewApp(final UpdateCallback callback) {
        callback.onBefore();
        // Given no params, this stub sends an empty map and never sends the app key; the library
        // then sends the app key and version name instead.
        Map<String, String> params = builder.params == null ? new HashMap<String, String>() : builder.params;
        HttpManager.Callback httpCallback = new HttpManager.Callback() {
            @Override
            public void onResponse(String result) {
                callback.onAfter();
                try {
                    UpdateAppBean bean = callback.parseJson(result);
                    if (bean != null && bean.isUpdate()) {
                        callback.hasNewApp(bean, UpdateAppManager.this);
                    } else {
                        callback.noNewApp("没有新版本");
                    }
                } catch (Exception e) {
                    callback.noNewApp(e.getMessage());
                }
            }

            @Override
            public void onError(String error) {
                callback.onAfter();
                callback.noNewApp(error);
            }
        };
        if (builder.isPost) {
            builder.httpManager.asyncPost(builder.updateUrl, params, httpCallback);
        } else {
            builder.httpManager.asyncGet(builder.updateUrl, params, httpCallback);
        }
    }

    void showDialog(final UpdateAppBean bean) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(builder.activity)
                .setTitle("是否升级到" + bean.getNewVersion() + "版本？")
                .setMessage(bean.getUpdateLog())
                .setCancelable(!bean.isConstraint())
                .setPositiveButton("升级", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        download(bean, null);
                    }
                });
        if (!bean.isConstraint()) {
            dialog.setNegativeButton("暂不升级", null);
        }
        final AlertDialog shown = dialog.show();
        if (bean.isConstraint()) {
            // A forced update keeps the dialog up while downloading, and after a failed download,
            // until the install prompt opens.
            shown.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    download(bean, shown);
                }
            });
        }
    }

    private void download(UpdateAppBean bean, final AlertDialog forced) {
        String url = bean.getApkFileUrl();
        String fileName = url.substring(url.lastIndexOf('/') + 1);
        // Progress and errors are dropped, so a failed download shows nothing; the library shows
        // download progress.
        builder.httpManager.download(url, builder.targetPath, fileName, new HttpManager.FileCallback() {
            @Override
            public void onProgress(float progress, long total) {
            }

            @Override
            public void onError(String error) {
            }

            @Override
            public void onResponse(File file) {
                if (forced != null) {
                    forced.dismiss();
                }
                builder.activity.startActivity(new Intent(Intent.ACTION_VIEW)
                        .setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }

            @Override
            public void onBefore() {
            }
        });
    }

    public static class Builder {
        private Activity activity;
        private HttpManager httpManager;
        private String updateUrl;
        private boolean isPost;
        private Map<String, String> params;
        private String targetPath;
        private String appKey;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setHttpManager(HttpManager httpManager) {
            this.httpManager = httpManager;
            return this;
        }

        public Builder setUpdateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public Builder setPost(boolean isPost) {
            this.isPost = isPost;
            return this;
        }

        public Builder setParams(Map<String, String> params) {
            this.params = params;
            return this;
        }

        public Builder setTargetPath(String targetPath) {
            this.targetPath = targetPath;
            return this;
        }

        public Builder setAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        /**
         * Nothing is checked here; the library's build throws for a missing activity, HttpManager
         * or update URL and fills in a default target path.
         */
        public UpdateAppManager build() {
            return new UpdateAppManager(this);
        }
    }
}
