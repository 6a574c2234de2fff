/*
 * Serializable user record whose public fields Gson fills from JSON; objectFromData parses one
 * JSON string into a new instance.
 */
package com.sylevo.mobile.commonlibrary.basebean;

import com.google.gson.Gson;

import java.io.Serializable;

public class UserInfoResponse implements Serializable {

    public String cName;
    public String code;
    public String department;
    public String email;
    public String isSmsManager;
    public String sex;
    public String userType;
    public String weekId;
    public boolean mark;

    /**
     * Gson matches JSON keys to these field names, so a missing key leaves its field at null or
     * false.
     */
    public static UserInfoResponse objectFromData(String str) {

        return new Gson().fromJson(str, UserInfoResponse.class);
    }
}
