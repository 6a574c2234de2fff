/*
 * Pages through a class's items for a module with pageNum and pageSize, rather than the page and
 * pagesize tags used by the other paged requests.
 */
package com.sylevo.mobile.jxhd.model.request;

import org.simpleframework.xml.Element;

public class ClassPageRequest2 extends BaseRequest {
    @Element(name = "pageSize", required = false)
    public int pageSize;
    @Element(name = "classId", required = false)
    public String classId;
    @Element(name = "pageNum", required = false)
    public int pageNum;
    @Element(name = "moduleId", required = false)
    public String moduleId;
}
