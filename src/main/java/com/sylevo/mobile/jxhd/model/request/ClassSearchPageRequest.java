/*
 * Holds paged search input for a class. The field classId is written under the lowercase tag
 * classid, so the annotation, not the field name, sets what is sent.
 */
package com.sylevo.mobile.jxhd.model.request;

import org.simpleframework.xml.Element;

public class ClassSearchPageRequest extends BaseRequest {
    @Element(name = "searchContent", required = false)
    public String searchContent;
    @Element(name = "classid", required = false)
    public String classId;
    @Element(name = "page", required = false)
    public int page;
    @Element(name = "pagesize", required = false)
    public int pageSize;
    @Element(name = "satticType", required = false)
    public int satticType;
}
