package com.sylevo.mobile.jxhd.model.request;

import org.simpleframework.xml.Element;

/**
 * page and pageSize are ints, so unset values read 0, not null.
 */
public class PagedTypeRequest extends BaseRequest {
    @Element(name = "type")
    public String type;
    @Element(name = "page")
    public int page;
    @Element(name = "pagesize")
    public int pageSize;
}
