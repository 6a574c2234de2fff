/*
 * Keyword search with paging, used for getBookList. type, page, pagesize and satticType are ints
 * and so are always serialized, 0 by default. The statisticType field maps to the element spelled
 * satticType.
 */
package com.sylevo.mobile.jxhd.model.request;

import org.simpleframework.xml.Element;

public class SearchRequest extends BaseRequest {

    @Element(name = "keyword", required = false)
    public String keyword;
    @Element(name = "type", required = false)
    public int type;
    @Element(name = "page", required = false)
    public int page;
    @Element(name = "pagesize", required = false)
    public int pageSize;
    @Element(name = "satticType", required = false)
    public int statisticType;
    @Element(name = "classId", required = false)
    public String classId;

}
