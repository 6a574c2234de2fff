/*
 * Holds the three fields of a union id reply; only unionid has a getter.
 */
package com.sylevo.mobile.school.portal.bean.portal;

import java.io.Serializable;

/**
 * QQ's answer to the union id request (client_id, openid, unionid).
 */
public class GetUnionIdResponse implements Serializable {

    private String client_id;
    private String openid;
    private String unionid;

    public String getUnionid() {
        return unionid;
    }
}
