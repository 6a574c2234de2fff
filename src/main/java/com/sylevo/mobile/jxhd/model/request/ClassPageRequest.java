package com.sylevo.mobile.jxhd.model.request;

import org.simpleframework.xml.Element;

public class ClassPageRequest extends BaseRequest {

    @Element(name = "classType")
    public String classType;
    /**
     * page and pageSize are ints, so an unset value is 0 rather than absent.
     */
    @Element(name = "page")
    public int page;
    @Element(name = "pagesize")
    public int pageSize;
    @Element(name = "classId")
    public String classId;

}
