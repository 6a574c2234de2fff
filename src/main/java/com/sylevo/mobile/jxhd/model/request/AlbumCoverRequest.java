/*
 * Carries an album id and a usename value, alongside the inherited identity fields.
 */
package com.sylevo.mobile.jxhd.model.request;

import org.simpleframework.xml.Element;

public class AlbumCoverRequest extends BaseRequest {

    @Element(name = "usename", required = false)
    public String userName;
    @Element(name = "albumId", required = false)
    public String albumId;

}
