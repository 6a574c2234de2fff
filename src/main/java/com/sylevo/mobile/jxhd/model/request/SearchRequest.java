package com.sylevo.mobile.jxhd.model.request;

import org.c.a.d_2;

public class SearchRequest extends BaseRequest {

    @d_2(a = "keyword")
    public String keyword;
    @d_2(a = "type")
    public int type;
    @d_2(a = "page")
    public int page;
    @d_2(a = "pagesize")
    public int pageSize;
    /**
     * Uses the "satticType" string, the same as VoteSearchRequest.
     */
    @d_2(a = "satticType")
    public int statisticType;
    @d_2(a = "classId")
    public String classId;

}
