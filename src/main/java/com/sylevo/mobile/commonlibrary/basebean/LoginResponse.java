/*
 * Holds a parsed login answer. The top level carries the code, message and user type. The session
 * details (token and account) sit in a nested DataBean, which is null when the answer has no data
 * object. Fields have only getters, so deserialization fills them.
 */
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

    public String getMsg() {
        return msg;
    }

    public String getUserType() {
        return userType;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * Pins the JSON key to exactly TZToken, so the field maps the same way whatever
         * field-naming policy the Gson instance uses.
         */
        @SerializedName("TZToken")
        private String TZToken;
        private String account;

        public String getTZToken() {
            return TZToken;
        }

        public String getAccount() {
            return account;
        }
    }
}
