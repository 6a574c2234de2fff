/*
 * Serves as the base response that many classes here extend, supplying a status code, a count, a
 * result, a message, a mark flag, a site-manager flag and a string data field.
 */
package com.sylevo.mobile.school.portal.bean.portal;

import java.io.Serializable;

public class DealResponse implements Serializable {

    /**
     * When Gson maps a subclass, redeclaring any of these names in that subclass makes Gson reject
     * the class for duplicate JSON field names.
     */
    public String code;
    public int num;
    public String result;
    /**
     * Typed String, so subclasses put structured payloads in their own fields instead.
     */
    public String data;
    public String msg;
    public boolean mark;
    /**
     * 是否场地管理员
     */
    public boolean isSiteManager;
}
