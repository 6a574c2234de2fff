package com.sylevo.mobile.jxhd.model.request;

import org.c.a.d_2;

public class AlbumPageRequest extends BaseRequest {

    /**
     * type is a String here, while SearchRequest and VoteSearchRequest use an int type.
     */
    @d_2(a = "type")
    public String type;
    @d_2(a = "page")
    public int page;
    @d_2(a = "pagesize")
    public int pageSize;
    @d_2(a = "albumId")
    public String albumId;
    @d_2(a = "classId")
    public String classId;

}
