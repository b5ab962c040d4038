/*
 * Implements the update library's HttpManager. Version checks go through OkGoUtil get or post and
 * hand the response body to the library callback. Downloads use OkGo's file callback to save into
 * path and fileName. Failures pass on only a fixed message.
 */
package com.dralefen.jxgj.update;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.vector.update_app.HttpManager;
import com.dralefen.jxgj.net.OkGoUtil;

import java.io.File;
import java.util.Map;

/**
 * 版本检查的网络实现，经 OkGoUtil 发送，原样返回响应内容
 */
public class UpdateHttpUtil implements HttpManager {

    @Override
    public void asyncGet(String url, Map<String, String> params, final Callback callBack) {
        OkGoUtil.get(url, params, responseCallback(callBack));
    }

    @Override
    public void asyncPost(String url, Map<String, String> params, final Callback callBack) {
        OkGoUtil.post(url, params, responseCallback(callBack));
    }

    @Override
    public void download(String url, String path, String fileName, final FileCallback callback) {
        // The download is tagged "Http-Okgo", so cancelling that OkGo tag also stops it.
        OkGo.<File>get(url).tag("Http-Okgo").execute(new com.lzy.okgo.callback.FileCallback(path, fileName) {
            @Override
            public void onStart(Request<File, ? extends Request> request) {
                // onBefore runs when OkGo starts the request, before any bytes arrive.
                callback.onBefore();
            }

            @Override
            public void onSuccess(Response<File> response) {
                // The body is the saved File.
                callback.onResponse(response.body());
            }

            @Override
            public void onError(Response<File> response) {
                callback.onError("下载失败");
            }
        });
    }

    private StringCallback responseCallback(final Callback callBack) {
        return new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The body is not parsed here; the library receives the JSON text unchanged.
                callBack.onResponse(response.body());
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                callBack.onError("网络连接失败");
            }
        };
    }
}
