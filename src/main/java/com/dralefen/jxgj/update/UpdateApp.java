/*
 * Checks a remote endpoint for a newer app version and, when one exists, lets UpdateAppManager
 * handle the download and prompt. show builds the manager with a POST parameter, a download
 * directory from localStoragePath and an UpdateHttpUtil transport. checkNewApp then calls back
 * into parseJson with the server reply. parseJson maps that reply onto an UpdateAppBean, using
 * getVersionCompare to decide whether the installed version is behind. The context passed in must
 * be an AppCompatActivity, since it is cast to one.
 */
package com.dralefen.jxgj.update;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;
import com.vector.update_app.UpdateCallback;
import com.dralefen.jxgj.utils.JsonUtils;
import com.dralefen.jxgj.utils.PackageUtils;
import com.dralefen.jxgj.utils.ToastUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class UpdateApp {

    /**
     * Passing true for isWellcom suppresses the up-to-date toast, so a silent check tells the user
     * nothing when no update exists.
     */
    public static void show(final Context context, boolean isWellcom) {

        String targetPath = localStoragePath("Apk");

        Map<String, String> params = new HashMap<>();
        // Sent with every check as the only request parameter.
        params.put("appType", "1");

        new UpdateAppManager
                .Builder()
                //当前Activity
                .setActivity((AppCompatActivity) context)
                //实现httpManager接口的对象
                .setHttpManager(new UpdateHttpUtil())
                //更新地址
                .setUpdateUrl("https://api.vendor.example/app/appUpgrade/info")
                .setPost(true)
                .setParams(params)
                .setTargetPath(targetPath)
                .setAppKey("aa1bb2cc3")
                .build()
                //检测是否有新版本
                .checkNewApp(new UpdateCallback() {
                    /**
                     * 解析json,自定义协议
                     *
                     * @param json 服务器返回的json
                     * @return UpdateAppBean
                     */
                    @Override
                    protected UpdateAppBean parseJson(String json) {
                        Log.d("update-json", json);
                        UpdateVersionBean.DataBean dataBean = null;
                        // Created before the try so that a parse failure or missing data still
                        // returns a bean instead of null.
                        UpdateAppBean updateAppBean = new UpdateAppBean();
                        try {
                            UpdateVersionBean versionBean = JsonUtils.jsonParser(json, UpdateVersionBean.class);
                            dataBean = versionBean.getData();

                            // The installed versionName is the baseline, and the server's
                            // versionNo is the candidate compared against it.
                            String version = PackageUtils.getVersionName(context);

                            if (dataBean != null) {
                                // Update is set to Yes only when getVersionCompare finds the
                                // server version newer. An isCompel of 1 makes the update forced,
                                // and any other value leaves it optional. Size and MD5 are left
                                // empty.
                                updateAppBean
                                        //（必须）是否更新Yes,No
                                        .setUpdate(
                                                getVersionCompare(version, dataBean.getVersionNo()) ? "Yes" : "No")
                                        .setConstraint(dataBean.getIsCompel() == 1)
                                        //（必须）更新地址
                                        .setApkFileUrl(dataBean.getPath())
                                        //（必须）更新内容
                                        .setUpdateLog(dataBean.getDescription())
                                        //（必须）新版本号
                                        .setNewVersion(dataBean.getVersionNo())
                                        .setTargetSize("")
                                        .setNewMd5("");
                            }

                        } catch (Exception e) {
                            // A NumberFormatException from a non-numeric version part also lands
                            // here. It is thrown before setUpdate runs, so the bean comes back
                            // with none of its fields set.
                            e.printStackTrace();
                        }
                        return updateAppBean;
                    }

                    /**
                     * 没有新版本
                     */
                    @Override
                    protected void noNewApp(String error) {
                        super.noNewApp(error);
                       if (!isWellcom) {
                           ToastUtil.showToast("已是最新版本");
                       }
                    }

                });

    }

    /**
     * Returns true only when version is strictly newer than currentVersion, comparing
     * dot-separated parts as integers from the left. Example: current 1.2.3 against 1.3 stops at
     * the second part, where 3 > 2, so it returns true. Current 1.2 against 1.2.1 ties on the
     * shared parts, and the longer server string wins, so it is also true. Current 1.2.0 against
     * 1.2 returns false.
     */
    private static boolean getVersionCompare(String currentVersion, String version) {
        if (TextUtils.isEmpty(version)) {
            return false;
        }
        String[] currentVersions = currentVersion.split("\\.");
        String[] versions = version.split("\\.");
        int num = currentVersions.length >= versions.length ? versions.length : currentVersions.length;
        // num is zero only when a string splits into no parts, such as one made only of dots.
        if (num == 0) {
            return false;
        }

        for (int i = 0; i < num; i++) {
            if (Integer.parseInt(versions[i]) > Integer.parseInt(currentVersions[i])) {
                return true;
            } else {
                if (Integer.parseInt(versions[i]) < Integer.parseInt(currentVersions[i])) {
                    return false;
                }
            }
        }

        if (versions.length > currentVersions.length) {
            return true;
        }

        return false;
    }

    //保存位置
    private static String localStoragePath(String path) {
        // Example: a path of "Apk" yields the external storage root followed by /Jxgj/Apk/, with a
        // trailing slash.
        String SDPATH = Environment.getExternalStorageDirectory().getAbsolutePath();
        File file = new File(SDPATH);
        String localStoragePath = SDPATH + "/Jxgj/" + path + "/"; //保存的路径
        if (!file.exists()) {
            file.mkdirs();
        }
        return localStoragePath;
    }

}
