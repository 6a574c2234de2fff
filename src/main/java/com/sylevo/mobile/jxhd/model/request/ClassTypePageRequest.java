/*
 * Asks for one page of a class's items of a given type. page, pagesize and satticType are ints, so
 * they are written even when left at 0.
 */
package com.sylevo.mobile.jxhd.model.request;

import org.simpleframework.xml.Element;

public class ClassTypePageRequest extends BaseRequest {
    @Element(name = "classid", required = false)
    public String classId;
    @Element(name = "type", required = false)
    public String type;
    @Element(name = "page", required = false)
    public int page;
    @Element(name = "pagesize", required = false)
    public int pageSize;
    @Element(name = "satticType", required = false)
    public int satticType;
}
