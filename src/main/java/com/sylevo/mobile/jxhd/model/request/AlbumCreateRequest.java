/*
 * Holds the name, description and class id used to create an album; fields left null are left out
 * of the XML.
 */
package com.sylevo.mobile.jxhd.model.request;

import org.simpleframework.xml.Element;

public class AlbumCreateRequest extends BaseRequest {

    @Element(name = "albumName", required = false)
    public String albumName;
    @Element(name = "albumDesc", required = false)
    public String albumDesc;
    @Element(name = "classId", required = false)
    public String classId;

}
