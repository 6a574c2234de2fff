package com.sylevo.mobile.school.portal.bean.portal;

import java.io.Serializable;

/**
 * QQ's answer to the union id request (client_id, openid, unionid).
 */
public class GetUnionIdResponse implements Serializable {

    private String client_id;
    private String openid;
    private String unionid;

    public String getClient_id() {
        return client_id;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }
}
