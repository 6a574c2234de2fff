/*
 * Holds the identity fields that every request subclass inherits, plus two reflective factories
 * that build a subclass instance with those fields filled in. Simple XML writes these inherited
 * elements together with each subclass's own.
 */
package com.sylevo.mobile.jxhd.model.request;

import android.content.Context;

import com.sylevo.mobile.jxhd.util.AppConfig;

import org.simpleframework.xml.Element;

public class BaseRequest {

    @Element(name = "token", required = false)
    public String token;
    @Element(name = "userId", required = false)
    public String userId;
    @Element(name = "userType", required = false)
    public String userType;

    /**
     * The element "userid" differs from "userId" only in case, so both can appear in the same
     * request; neither factory sets this one.
     */
    @Element(name = "userid", required = false)
    public String userIdRaw;

    /**
     * Needs a public no-argument constructor on clazz. Any failure is printed and turned into a
     * null return, so callers must check for null.
     */
    public static <T extends BaseRequest> T createWithUserId(Context context, Class<T> clazz) {
        T instance = null;
        try {
            instance = clazz.newInstance();
            instance.token = "";
            instance.userId = AppConfig.getUsername(context);
        } catch (Exception e) {
            e.printStackTrace();
            instance = null;
        }
        return instance;
    }

    /**
     * Same as createWithUserId, but also copies AppConfig.getAppKey into userType.
     */
    public static <T extends BaseRequest> T createWithUserInfo(Context context, Class<T> clazz) {
        T instance = null;
        try {
            instance = clazz.newInstance();
            instance.token = "";
            instance.userId = AppConfig.getUsername(context);
            instance.userType = AppConfig.getAppKey(context);
        } catch (Exception e) {
            e.printStackTrace();
            instance = null;
        }
        return instance;
    }
}
