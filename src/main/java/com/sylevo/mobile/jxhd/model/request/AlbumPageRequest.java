package com.sylevo.mobile.jxhd.model.request;

import org.simpleframework.xml.Element;

public class AlbumPageRequest extends BaseRequest {

    /**
     * type is a String here, while SearchRequest and VoteSearchRequest use an int type.
     */
    @Element(name = "type")
    public String type;
    @Element(name = "page")
    public int page;
    @Element(name = "pagesize")
    public int pageSize;
    @Element(name = "albumId")
    public String albumId;
    @Element(name = "classId")
    public String classId;

}
