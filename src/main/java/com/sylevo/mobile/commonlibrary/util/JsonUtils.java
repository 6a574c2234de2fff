/*
 * Thin Gson wrappers, each call building a new Gson. fromJson returns null after logging when
 * parsing fails; toJson serializes any object.
 */
package com.sylevo.mobile.commonlibrary.util;

import android.util.Log;

public final class JsonUtils {

    public static <T> T fromJson(String json, Class<T> clazz) {
        T object = null;
        try {
            object = new com.google.gson.Gson().fromJson(json, clazz);
        } catch (Exception e) {
            Log.d("gson", "e.getMessage()---" + e.getMessage());
            e.printStackTrace();
            e.getMessage();
        }
        return object;
    }

    public static String toJson(Object src) {
        return new com.google.gson.Gson().toJson(src);
    }
}
