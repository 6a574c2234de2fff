package com.sylevo.mobile.jxhd.model.request;

import org.c.a.d_2;

public class ClassLessonPageRequest extends BaseRequest {
    @d_2(a = "searchContent")
    public String searchContent;
    @d_2(a = "lessonId")
    public String lessonId;
    @d_2(a = "classid")
    public String classId;
    /**
     * page, pageSize, workType and satticType are ints, so each reads 0 until set.
     */
    @d_2(a = "page")
    public int page;
    @d_2(a = "pagesize")
    public int pageSize;
    @d_2(a = "worktype")
    public int workType;
    @d_2(a = "satticType")
    public int satticType;
}
