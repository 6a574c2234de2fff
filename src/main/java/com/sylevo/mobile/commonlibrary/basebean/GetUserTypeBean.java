/*
 * Serializable response holder with a result, a message and a nested data object that carries a
 * user type string.
 */
package com.sylevo.mobile.commonlibrary.basebean;

import java.io.Serializable;

public class GetUserTypeBean implements Serializable {

    public UserTypeBean data;
    public String msg;
    public String result;

    public class UserTypeBean implements Serializable {

        public String userType;
    }
}
