package com.sylevo.mobile.jxhd.model.request;

import org.c.a.d_2;

/**
 * Extends nothing, so every field is declared here. All are Strings and stay null until set.
 */
public class FileUploadRequest {
    @d_2(a = "token")
    public String token;
    @d_2(a = "userid")
    public String userId;
    @d_2(a = "usename")
    public String userName;
    @d_2(a = "filename")
    public String fileName;
    @d_2(a = "affixtype")
    public String affixType;
    @d_2(a = "classid")
    public String classId;
    @d_2(a = "uploadtype")
    public String uploadType;
    @d_2(a = "classType")
    public String classType;
    /**
     * fileSize is a String, so a size is given as digits, e.g. "2048".
     */
    @d_2(a = "fileSize")
    public String fileSize;
    @d_2(a = "isshare")
    public String isShare;
    @d_2(a = "folderId")
    public String folderId;
    @d_2(a = "courseId")
    public String courseId;
}
