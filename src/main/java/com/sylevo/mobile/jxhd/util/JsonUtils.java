/*
 * Parses JSON text into an instance of the given class, using a new Gson for each call.
 */
package com.sylevo.mobile.jxhd.util;

import android.util.Log;

import com.google.gson.Gson;

/**
 * json转换类
 */
public final class JsonUtils {
    /**
     * Json 转 Java Bean, 失败时返回null
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        T t = null;
        try {
            // Any parse error is logged and swallowed, so a null result can mean either bad input
            // or a JSON null.
            t = new Gson().fromJson(json, clazz);
        } catch (Exception e) {
            Log.d("gson", "e.getMessage()---" + e.getMessage());
            e.printStackTrace();
            String errorMsg = e.getMessage();
        }
        return t;
    }
}
