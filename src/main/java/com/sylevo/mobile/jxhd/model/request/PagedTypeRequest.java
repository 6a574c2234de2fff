package com.sylevo.mobile.jxhd.model.request;

import org.c.a.d_2;

/**
 * page and pageSize are ints, so unset values read 0, not null.
 */
public class PagedTypeRequest extends BaseRequest {
    @d_2(a = "type")
    public String type;
    @d_2(a = "page")
    public int page;
    @d_2(a = "pagesize")
    public int pageSize;
}
