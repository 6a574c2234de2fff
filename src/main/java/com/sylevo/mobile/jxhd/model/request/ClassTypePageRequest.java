package com.sylevo.mobile.jxhd.model.request;

import org.simpleframework.xml.Element;

public class ClassTypePageRequest extends BaseRequest {
    @Element(name = "classid")
    public String classId;
    @Element(name = "type")
    public String type;
    /**
     * page, pageSize and satticType are ints, so each reads 0 until set.
     */
    @Element(name = "page")
    public int page;
    @Element(name = "pagesize")
    public int pageSize;
    @Element(name = "satticType")
    public int satticType;
}
