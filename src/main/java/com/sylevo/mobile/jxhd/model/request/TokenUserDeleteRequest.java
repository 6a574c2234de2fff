/*
 * Names one item to delete by id, type and module, together with the caller's token and user id.
 * It extends no base class and declares those two itself.
 */
package com.sylevo.mobile.jxhd.model.request;

import org.simpleframework.xml.Element;

public class TokenUserDeleteRequest {
    @Element(name = "token", required = false)
    public String token;
    @Element(name = "userid", required = false)
    public String userId;
    @Element(name = "deleteId", required = false)
    public String deleteId;
    @Element(name = "deleteType", required = false)
    public String deleteType;
    @Element(name = "moduleId", required = false)
    public String moduleId;
}
