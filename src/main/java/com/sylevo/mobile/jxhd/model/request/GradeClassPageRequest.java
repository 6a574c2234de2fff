/*
 * Pages through a grade's classes. pageNum and pageSize are strings here, so a null leaves its tag
 * out instead of writing 0 as the int-based requests do.
 */
package com.sylevo.mobile.jxhd.model.request;

import org.simpleframework.xml.Element;

public class GradeClassPageRequest extends BaseRequest {
    @Element(name = "gradeid", required = false)
    public String gradeId;
    @Element(name = "classid", required = false)
    public String classId;
    @Element(name = "pageNum", required = false)
    public String pageNum;
    @Element(name = "pageSize", required = false)
    public String pageSize;
}
