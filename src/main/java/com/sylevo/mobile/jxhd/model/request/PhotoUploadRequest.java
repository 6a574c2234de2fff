package com.sylevo.mobile.jxhd.model.request;

public class PhotoUploadRequest extends BaseRequest {

    /**
     * The annotation string is "usename", not the field name, and renaming the field leaves it as
     * it is.
     */
    @org.simpleframework.xml.Element(name = "usename")
    public String userName;
    @org.simpleframework.xml.Element(name = "classId")
    public String classId;
    @org.simpleframework.xml.Element(name = "albumId")
    public String albumId;
    @org.simpleframework.xml.Element(name = "photoName")
    public String photoName;
    @org.simpleframework.xml.Element(name = "filetype")
    public String fileType;
    @org.simpleframework.xml.Element(name = "fileSize")
    public String fileSize;

}
