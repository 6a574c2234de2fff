package com.sylevo.mobile.jxhd.model.request;

import org.simpleframework.xml.Element;

public class GradeClassPageRequest extends BaseRequest {
    @Element(name = "gradeid")
    public String gradeId;
    @Element(name = "classid")
    public String classId;
    /**
     * pageNum and pageSize are Strings here, so they default to null, not 0.
     */
    @Element(name = "pageNum")
    public String pageNum;
    @Element(name = "pageSize")
    public String pageSize;
}
