package com.sylevo.mobile.jxhd.model.request;

import org.c.a.d_2;

public class VoteSearchRequest extends BaseRequest {

    @d_2(a = "classId")
    public String classId;
    @d_2(a = "searchContent")
    public String searchContent;
    @d_2(a = "page")
    public int page;
    @d_2(a = "pagesize")
    public int pageSize;
    @d_2(a = "type")
    public int type;
    /**
     * The string reads "satticType" and does not follow the field name statisticType.
     */
    @d_2(a = "satticType")
    public int statisticType;

}
