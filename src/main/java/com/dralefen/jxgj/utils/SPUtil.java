/*
 * Stores values in one private SharedPreferences file. Strings and Booleans are stored natively,
 * anything else as Gson JSON in a String, and null removes the key.
 */
package com.dralefen.jxgj.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地存储：字符串、布尔值，其它对象以JSON保存
 */

public class SPUtil {

    private static final String FILE_NAME = "jxgj_sp";

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void setValue(Context context, String key, Object value) {
        SharedPreferences.Editor editor = getSp(context).edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            // Numbers land here too, so an Integer 5 is saved as the string "5", not as an int
            // entry.
            editor.putString(key, JsonUtils.objectToJsonStr(value));
        }
        // apply writes to disk asynchronously, but later reads in this process already see the
        // value.
        editor.apply();
    }

    /**
     * 未保存时：String 返回 ""，Boolean 返回 false，对象返回 null
     */
    @SuppressWarnings("unchecked")
    public static <T> T getValue(Context context, String key, Class<T> clazz) {
        SharedPreferences sp = getSp(context);
        if (clazz == String.class) {
            return (T) sp.getString(key, "");
        }
        if (clazz == Boolean.class) {
            return (T) Boolean.valueOf(sp.getBoolean(key, false));
        }
        String json = sp.getString(key, null);
        // Other classes are parsed from the stored JSON; "5" read with Integer.class gives 5.
        return json == null ? null : JsonUtils.jsonParser(json, clazz);
    }
}
