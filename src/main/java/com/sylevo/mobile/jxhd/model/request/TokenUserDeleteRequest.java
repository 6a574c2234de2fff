package com.sylevo.mobile.jxhd.model.request;

import org.c.a.d_2;

/**
 * Extends nothing, unlike most requests here, so every field it holds is declared below.
 */
public class TokenUserDeleteRequest {
    @d_2(a = "token")
    public String token;
    @d_2(a = "userid")
    public String userId;
    @d_2(a = "deleteId")
    public String deleteId;
    @d_2(a = "deleteType")
    public String deleteType;
    @d_2(a = "moduleId")
    public String moduleId;
}
