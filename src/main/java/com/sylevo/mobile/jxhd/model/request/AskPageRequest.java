package com.sylevo.mobile.jxhd.model.request;

import org.c.a.d_2;

public class AskPageRequest extends BaseRequest {
    @d_2(a = "askId")
    public String askId;
    /**
     * page and pageSize are ints, so they read 0 if unset.
     */
    @d_2(a = "page")
    public int page;
    @d_2(a = "pagesize")
    public int pageSize;
}
