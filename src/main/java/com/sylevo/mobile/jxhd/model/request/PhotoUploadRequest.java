/*
 * Describes a photo added to an album: usename, class id, album id, photo name, filetype and
 * fileSize. The annotations are written fully qualified instead of imported. fileSize is a String,
 * so formatting the size is up to the caller.
 */
package com.sylevo.mobile.jxhd.model.request;

public class PhotoUploadRequest extends BaseRequest {

    @org.simpleframework.xml.Element(name = "usename", required = false)
    public String userName;
    @org.simpleframework.xml.Element(name = "classId", required = false)
    public String classId;
    @org.simpleframework.xml.Element(name = "albumId", required = false)
    public String albumId;
    @org.simpleframework.xml.Element(name = "photoName", required = false)
    public String photoName;
    @org.simpleframework.xml.Element(name = "filetype", required = false)
    public String fileType;
    @org.simpleframework.xml.Element(name = "fileSize", required = false)
    public String fileSize;

}
