package com.sylevo.mobile.jxhd.model.request;

import org.simpleframework.xml.Element;

public class ClassLessonPageRequest extends BaseRequest {
    @Element(name = "searchContent")
    public String searchContent;
    @Element(name = "lessonId")
    public String lessonId;
    @Element(name = "classid")
    public String classId;
    /**
     * page, pageSize, workType and satticType are ints, so each reads 0 until set.
     */
    @Element(name = "page")
    public int page;
    @Element(name = "pagesize")
    public int pageSize;
    @Element(name = "worktype")
    public int workType;
    @Element(name = "satticType")
    public int satticType;
}
