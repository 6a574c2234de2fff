package com.sylevo.mobile.jxhd.model.request;

import org.simpleframework.xml.Element;

public class VoteSearchRequest extends BaseRequest {

    @Element(name = "classId")
    public String classId;
    @Element(name = "searchContent")
    public String searchContent;
    @Element(name = "page")
    public int page;
    @Element(name = "pagesize")
    public int pageSize;
    @Element(name = "type")
    public int type;
    /**
     * The string reads "satticType" and does not follow the field name statisticType.
     */
    @Element(name = "satticType")
    public int statisticType;

}
