/*
 * Wraps OkGo requests so that each one carries the X-Auth-Token that LoginManager holds at the
 * moment the request is built. get sends the map as query parameters, post turns the map into a
 * JSON object body, postJson sends ready JSON text, and uploadFile sends multipart form data. The
 * three non-upload methods share the tag Http-Okgo, while uploads use the caller's tag.
 */
package com.dralefen.jxgj.net;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.dralefen.jxgj.manager.LoginManager;

import java.util.Map;

import org.json.JSONObject;

public class OkGoUtil {

    public static void get(String url, Map<String, String> map, StringCallback stringCallback) {
        // NO_CACHE sends each GET to the network; every GET uses the same cache key.
        OkGo.<String>get(url).tag("Http-Okgo")
                .cacheKey("cacheGetKey")
                .cacheMode(CacheMode.NO_CACHE)
                .headers("Content-Type","application/json")
                .headers("X-Auth-Token", LoginManager.getInstance().getToken())
                .params(map)
                .execute(stringCallback);
    }

    public static void post(String url, Map<String, String> map, StringCallback stringCallback) {
        // new JSONObject(map) writes each entry as a string field, so {mobile=123} becomes
        // {"mobile":"123"}; no cache mode is set here.
        OkGo.<String>post(url).tag("Http-Okgo")
                .cacheKey("cachePostKey")
                .headers("Content-Type","application/json")
                .headers("X-Auth-Token", LoginManager.getInstance().getToken())
                .upJson(new JSONObject(map))
                .execute(stringCallback);
    }

    /**
     * json is already JSON text and is sent unchanged as the body.
     */
    public static void postJson(String url, String json, StringCallback stringCallback) {

        OkGo.<String>post(url).tag("Http-Okgo")
                .cacheKey("cachePostKey")
                .headers("Content-Type","application/json")
                .headers("X-Auth-Token", LoginManager.getInstance().getToken())
                .upJson(json)
                .execute(stringCallback);
    }

    /**
     * Sets no Content-Type header, unlike the other methods, because the multipart body carries
     * its own form type.
     */
    public static void uploadFile(String url, String tag, HttpParams httpParams, StringCallback stringCallback) {
        // 上传文件
        OkGo.<String>post(url)
                .isMultipart(true)      // 强制使用 multipart/form-data 表单上传
                .tag(tag)
                .cacheKey("cachePostKey")
                .cacheMode(CacheMode.NO_CACHE)
                .headers("X-Auth-Token", LoginManager.getInstance().getToken())
                .params(httpParams)
                .execute(stringCallback);
    }
}
