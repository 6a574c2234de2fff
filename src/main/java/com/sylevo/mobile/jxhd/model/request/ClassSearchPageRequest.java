package com.sylevo.mobile.jxhd.model.request;

import org.c.a.d_2;

public class ClassSearchPageRequest extends BaseRequest {
    @d_2(a = "searchContent")
    public String searchContent;
    @d_2(a = "classid")
    public String classId;
    /**
     * page, pageSize and satticType are ints and read 0 until assigned.
     */
    @d_2(a = "page")
    public int page;
    @d_2(a = "pagesize")
    public int pageSize;
    @d_2(a = "satticType")
    public int satticType;
}
