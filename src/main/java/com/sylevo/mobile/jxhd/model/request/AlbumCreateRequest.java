package com.sylevo.mobile.jxhd.model.request;

import org.c.a.d_2;

/**
 * Adds only album name, description and class id to the base fields.
 */
public class AlbumCreateRequest extends BaseRequest {

    @d_2(a = "albumName")
    public String albumName;
    @d_2(a = "albumDesc")
    public String albumDesc;
    @d_2(a = "classId")
    public String classId;

}
