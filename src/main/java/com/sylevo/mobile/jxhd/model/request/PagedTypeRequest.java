/*
 * Requests one page of items of a given type, sent as the type, page and pagesize elements.
 */
package com.sylevo.mobile.jxhd.model.request;

import org.simpleframework.xml.Element;

public class PagedTypeRequest extends BaseRequest {
    @Element(name = "type", required = false)
    public String type;
    @Element(name = "page", required = false)
    public int page;
    @Element(name = "pagesize", required = false)
    public int pageSize;
}
