/*
 * Pages through albums or photos, filtered by type, album id and class id. page and pagesize are
 * ints, so they are always serialized, as 0 when unset.
 */
package com.sylevo.mobile.jxhd.model.request;

import org.simpleframework.xml.Element;

public class AlbumPageRequest extends BaseRequest {

    @Element(name = "type", required = false)
    public String type;
    @Element(name = "page", required = false)
    public int page;
    @Element(name = "pagesize", required = false)
    public int pageSize;
    @Element(name = "albumId", required = false)
    public String albumId;
    @Element(name = "classId", required = false)
    public String classId;

}
