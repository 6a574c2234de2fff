package com.sylevo.mobile.jxhd.model.request;

import org.simpleframework.xml.Element;

public class ClassSearchPageRequest extends BaseRequest {
    @Element(name = "searchContent")
    public String searchContent;
    @Element(name = "classid")
    public String classId;
    /**
     * page, pageSize and satticType are ints and read 0 until assigned.
     */
    @Element(name = "page")
    public int page;
    @Element(name = "pagesize")
    public int pageSize;
    @Element(name = "satticType")
    public int satticType;
}
