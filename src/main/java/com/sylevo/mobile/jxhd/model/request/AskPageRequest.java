/*
 * Holds the ask id and paging values, written as the askId, page and pagesize elements of a
 * request.
 */
package com.sylevo.mobile.jxhd.model.request;

import org.simpleframework.xml.Element;

public class AskPageRequest extends BaseRequest {
    @Element(name = "askId", required = false)
    public String askId;
    @Element(name = "page", required = false)
    public int page;
    @Element(name = "pagesize", required = false)
    public int pageSize;
}
