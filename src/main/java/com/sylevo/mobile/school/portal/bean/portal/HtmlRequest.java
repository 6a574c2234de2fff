/*
 * Collects the user id, access token and user type through setters, for handing to a web page; the
 * class has no getters.
 */
package com.sylevo.mobile.school.portal.bean.portal;

import java.io.Serializable;

/**
 * What the web page's initHtlmRequest() call gets back: the signed-in user.
 */
public class HtmlRequest implements Serializable {

    private String userId;
    /**
     * Holds the token exactly as set; this class does not check or change it.
     */
    private String access_token;
    private String userType;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
