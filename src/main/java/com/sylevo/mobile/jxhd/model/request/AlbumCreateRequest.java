package com.sylevo.mobile.jxhd.model.request;

import org.simpleframework.xml.Element;

/**
 * Adds only album name, description and class id to the base fields.
 */
public class AlbumCreateRequest extends BaseRequest {

    @Element(name = "albumName")
    public String albumName;
    @Element(name = "albumDesc")
    public String albumDesc;
    @Element(name = "classId")
    public String classId;

}
