package com.sylevo.mobile.jxhd.model.request;

import org.c.a.d_2;

public class AlbumCoverRequest extends BaseRequest {

    /**
     * The annotation string is "usename", which differs from the field name.
     */
    @d_2(a = "usename")
    public String userName;
    @d_2(a = "albumId")
    public String albumId;

}
