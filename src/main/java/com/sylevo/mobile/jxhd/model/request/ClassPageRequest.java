package com.sylevo.mobile.jxhd.model.request;

import org.c.a.d_2;

public class ClassPageRequest extends BaseRequest {

    @d_2(a = "classType")
    public String classType;
    /**
     * page and pageSize are ints, so an unset value is 0 rather than absent.
     */
    @d_2(a = "page")
    public int page;
    @d_2(a = "pagesize")
    public int pageSize;
    @d_2(a = "classId")
    public String classId;

}
