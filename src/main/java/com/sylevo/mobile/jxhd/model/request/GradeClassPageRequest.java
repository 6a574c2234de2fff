package com.sylevo.mobile.jxhd.model.request;

import org.c.a.d_2;

public class GradeClassPageRequest extends BaseRequest {
    @d_2(a = "gradeid")
    public String gradeId;
    @d_2(a = "classid")
    public String classId;
    /**
     * pageNum and pageSize are Strings here, so they default to null, not 0.
     */
    @d_2(a = "pageNum")
    public String pageNum;
    @d_2(a = "pageSize")
    public String pageSize;
}
