package com.sylevo.mobile.jxhd.model.request;

import org.c.a.d_2;

public class ClassTypePageRequest extends BaseRequest {
    @d_2(a = "classid")
    public String classId;
    @d_2(a = "type")
    public String type;
    /**
     * page, pageSize and satticType are ints, so each reads 0 until set.
     */
    @d_2(a = "page")
    public int page;
    @d_2(a = "pagesize")
    public int pageSize;
    @d_2(a = "satticType")
    public int satticType;
}
