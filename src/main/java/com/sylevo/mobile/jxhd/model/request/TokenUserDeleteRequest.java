package com.sylevo.mobile.jxhd.model.request;

import org.simpleframework.xml.Element;

/**
 * Extends nothing, unlike most requests here, so every field it holds is declared below.
 */
public class TokenUserDeleteRequest {
    @Element(name = "token")
    public String token;
    @Element(name = "userid")
    public String userId;
    @Element(name = "deleteId")
    public String deleteId;
    @Element(name = "deleteType")
    public String deleteType;
    @Element(name = "moduleId")
    public String moduleId;
}
