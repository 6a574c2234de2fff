package com.sylevo.mobile.jxhd.model.request;

import org.c.a.d_2;

public class ClassPageRequest2 extends BaseRequest {
    /**
     * pageSize and pageNum are ints and read 0 when unset.
     */
    @d_2(a = "pageSize")
    public int pageSize;
    @d_2(a = "classId")
    public String classId;
    @d_2(a = "pageNum")
    public int pageNum;
    @d_2(a = "moduleId")
    public String moduleId;
}
