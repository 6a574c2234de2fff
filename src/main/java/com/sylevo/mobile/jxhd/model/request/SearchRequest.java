package com.sylevo.mobile.jxhd.model.request;

import org.simpleframework.xml.Element;

public class SearchRequest extends BaseRequest {

    @Element(name = "keyword")
    public String keyword;
    @Element(name = "type")
    public int type;
    @Element(name = "page")
    public int page;
    @Element(name = "pagesize")
    public int pageSize;
    /**
     * Uses the "satticType" string, the same as VoteSearchRequest.
     */
    @Element(name = "satticType")
    public int statisticType;
    @Element(name = "classId")
    public String classId;

}
