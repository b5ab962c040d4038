/*
 * Builds and sends one POST through OkGoUtil and turns the JSON reply into success or failed calls
 * on an HttpCallBack. A caller chains init, then post or postJson and optional setters, and
 * finally excute, which calls befor, may show a loading dialog and registers the request in a
 * shared list. Whichever OkGo callback fires goes through finish, which unregisters the request,
 * hides the dialog and reports whether cancleRequest marked it. Only unmarked requests reach
 * requestDealWith and after. requestDealWith reads code and msg and, for code 200, converts data
 * with parseData.
 */
package com.dralefen.jxgj.net;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dralefen.jxgj.utils.JsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 网络请求：init(ctx).post(url)/postJson(url, body).setMap().setClazz().setShowDialog().excute(callBack)。
 * 返回 {code, msg, data}：code 200 时 data 按 clazz 解析（数组解析为 List）交给 success，否则 failed(code, msg)。
 */
public class HttpRequest {

    private static final int SUCCESS_CODE = 200;
    private static final Gson gson = new Gson();
    /**
     * Holds requests between excute and their reply, and is static so cancleRequest can reach any
     * instance by url.
     */
    private static final List<HttpRequest> runningRequests = new ArrayList<>();

    private Context context;
    private String url;
    private Map<String, String> map;
    private String json;
    private Class<?> clazz;
    private boolean showDialog = true;
    /**
     * Set only by cancleRequest; the reply still arrives but its callbacks are skipped.
     */
    private boolean canceled;
    private ProgressDialog loadingDialog;

    public static HttpRequest init(Context context) {
        HttpRequest request = new HttpRequest();
        request.context = context;
        return request;
    }

    public HttpRequest post(String url) {
        this.url = url;
        return this;
    }

    /**
     * The map becomes a JSON string here and then follows the String overload.
     */
    public HttpRequest postJson(String url, Map<String, ?> map) {
        return postJson(url, JsonUtils.objectToJsonStr(map));
    }

    public HttpRequest postJson(String url, String json) {
        this.url = url;
        this.json = json;
        return this;
    }

    public HttpRequest setMap(Map<String, String> map) {
        this.map = map;
        return this;
    }

    public HttpRequest setClazz(Class<?> clazz) {
        this.clazz = clazz;
        return this;
    }

    public HttpRequest setShowDialog(boolean showDialog) {
        this.showDialog = showDialog;
        return this;
    }

    /**
     * 丢弃该地址上尚未返回的请求的结果
     */
    public static void cancleRequest(String url) {
        // Marks every pending request with an equal url. Ones already answered have left the list
        // and are untouched.
        for (HttpRequest request : runningRequests) {
            if (request.url.equals(url)) {
                request.canceled = true;
            }
        }
    }

    public void excute(final HttpCallBack callBack) {
        // befor always runs first; after runs only when the request was not cancelled.
        callBack.befor();
        showLoading();
        runningRequests.add(this);
        StringCallback stringCallback = new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (finish()) {
                    requestDealWith(response.body(), clazz, callBack);
                    callBack.after();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (finish()) {
                    callBack.failed(-1, "网络连接失败，请稍后重试");
                    callBack.after();
                }
            }
        };
        // A JSON body wins over setMap. With neither set, an empty form map is posted.
        if (json != null) {
            OkGoUtil.postJson(url, json, stringCallback);
        } else {
            OkGoUtil.post(url, map != null ? map : new HashMap<String, String>(), stringCallback);
        }
    }

    /**
     * @return false 表示请求已被取消
     */
    private boolean finish() {
        runningRequests.remove(this);
        dismissLoading();
        return !canceled;
    }

    public void requestDealWith(String body, Class<?> clazz, HttpCallBack callBack) {
        int code;
        String msg;
        Object result;
        try {
            JsonObject object = JsonParser.parseString(body).getAsJsonObject();
            // A reply without code gets -1 and so reaches failed.
            code = object.has("code") ? object.get("code").getAsInt() : -1;
            JsonElement msgElement = object.get("msg");
            msg = msgElement == null || msgElement.isJsonNull() ? null : msgElement.getAsString();
            // Parsing data inside the try turns a data shape that does not match clazz into
            // failed(-1) rather than success.
            result = code == SUCCESS_CODE ? parseData(object.get("data"), clazz) : null;
        } catch (RuntimeException e) {
            callBack.failed(-1, "数据解析失败");
            return;
        }
        if (code == SUCCESS_CODE) {
            callBack.success(result);
            return;
        }
        callBack.failed(code, msg);
    }

    private Object parseData(JsonElement data, Class<?> clazz) {
        if (data == null || data.isJsonNull()) {
            return null;
        }
        if (clazz == null) {
            // Without clazz, a primitive such as 5 becomes "5", and an object or array becomes its
            // JSON text.
            return data.isJsonPrimitive() ? data.getAsString() : data.toString();
        }
        if (data.isJsonArray()) {
            // For clazz Foo, an array of two objects becomes a List<Foo> of size two.
            return gson.fromJson(data, TypeToken.getParameterized(List.class, clazz).getType());
        }
        return gson.fromJson(data, clazz);
    }

    private void showLoading() {
        // Only a live Activity gets a dialog; otherwise loadingDialog stays null and
        // dismissLoading does nothing.
        if (!showDialog || !(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        loadingDialog = new ProgressDialog(context);
        loadingDialog.setMessage("加载中...");
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }

    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
