/*
 * Holds a login reply's mark flag, code, handshake password and user type in private fields behind
 * getters and setters.
 */
package com.sylevo.mobile.school.portal.bean.portal;

import com.google.gson.Gson;

import java.io.Serializable;

public class LoginResponse implements Serializable {

    private boolean mark;
    private String code;
    private String handshakePassword;
    private String userType;

    /**
     * Creates a new Gson per call, and Gson fills the private fields directly by name without
     * calling the setters. Keys missing from the JSON leave mark false and the strings null.
     */
    public static LoginResponse objectFromData(String str) {
        Gson gson = new Gson();
        return gson.fromJson(str,LoginResponse.class);
    }

    public boolean isMark() {
        return mark;
    }

    public void setMark(boolean mark) {
        this.mark = mark;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getHandshakePassword() {
        return handshakePassword;
    }

    public void setHandshakePassword(String handshakePassword) {
        this.handshakePassword = handshakePassword;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
