package com.sylevo.mobile.jxhd.model.request;

public class PhotoUploadRequest extends BaseRequest {

    /**
     * The annotation string is "usename", not the field name, and renaming the field leaves it as
     * it is.
     */
    @org.c.a.d_2(a = "usename")
    public String userName;
    @org.c.a.d_2(a = "classId")
    public String classId;
    @org.c.a.d_2(a = "albumId")
    public String albumId;
    @org.c.a.d_2(a = "photoName")
    public String photoName;
    @org.c.a.d_2(a = "filetype")
    public String fileType;
    @org.c.a.d_2(a = "fileSize")
    public String fileSize;

}
