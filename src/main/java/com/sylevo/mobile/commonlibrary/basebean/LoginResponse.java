package com.sylevo.mobile.commonlibrary.basebean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Answer of the account server to a login: a code ("000" on success, "002" wrong password, "003"
 * unknown user), a message, the user type and the session data.
 */
public class LoginResponse implements Serializable {

    private String code;
    private String msg;
    private String userType;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        @SerializedName("TZToken")
        private String TZToken;
        private String account;

        public String getTZToken() {
            return TZToken;
        }

        public void setTZToken(String TZToken) {
            this.TZToken = TZToken;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }
    }
}
