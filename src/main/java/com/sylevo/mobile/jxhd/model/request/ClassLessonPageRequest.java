/*
 * Builds a paged lesson query for a class, adding search text, a lesson id, a work type and
 * satticType. Null strings are left out when written. The int fields are always written, as 0 when
 * unset.
 */
package com.sylevo.mobile.jxhd.model.request;

import org.simpleframework.xml.Element;

public class ClassLessonPageRequest extends BaseRequest {
    @Element(name = "searchContent", required = false)
    public String searchContent;
    @Element(name = "lessonId", required = false)
    public String lessonId;
    @Element(name = "classid", required = false)
    public String classId;
    @Element(name = "page", required = false)
    public int page;
    @Element(name = "pagesize", required = false)
    public int pageSize;
    @Element(name = "worktype", required = false)
    public int workType;
    @Element(name = "satticType", required = false)
    public int satticType;
}
