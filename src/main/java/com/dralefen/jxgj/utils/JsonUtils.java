/*
 * Shares one Gson instance for parsing and serializing and builds the orderFields sort parameter.
 */
package com.dralefen.jxgj.utils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Gson封装
 */

public class JsonUtils {

    private static final Gson gson = new Gson();

    public static <T> T jsonParser(String json, Class<T> clazz) {
        // Fields absent from the JSON keep Java defaults, and null json returns null.
        return gson.fromJson(json, clazz);
    }

    public static String objectToJsonStr(Object object) {
        return gson.toJson(object);
    }

    /**
     * 排序参数，按传入顺序放在 orderFields 下，如 [{"orderField":"gmt_create","orderDesc":true}]
     */
    @SafeVarargs
    public static Map<String, Object> orderFields(Map<String, Object>... orders) {
        // Order is kept as passed; no arguments give {"orderFields":[]}.
        List<Map<String, Object>> list = new ArrayList<>(Arrays.asList(orders));
        Map<String, Object> map = new HashMap<>();
        map.put("orderFields", list);
        return map;
    }
}
