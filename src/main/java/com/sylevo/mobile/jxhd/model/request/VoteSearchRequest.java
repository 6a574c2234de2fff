/*
 * Filters and pages the vote list by classId and searchContent. Its four int elements, including
 * satticType mapped from statisticType, are always written, as 0 when not set.
 */
package com.sylevo.mobile.jxhd.model.request;

import org.simpleframework.xml.Element;

public class VoteSearchRequest extends BaseRequest {

    @Element(name = "classId", required = false)
    public String classId;
    @Element(name = "searchContent", required = false)
    public String searchContent;
    @Element(name = "page", required = false)
    public int page;
    @Element(name = "pagesize", required = false)
    public int pageSize;
    @Element(name = "type", required = false)
    public int type;
    @Element(name = "satticType", required = false)
    public int statisticType;

}
