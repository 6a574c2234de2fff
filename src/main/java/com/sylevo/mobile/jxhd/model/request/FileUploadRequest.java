package com.sylevo.mobile.jxhd.model.request;

import org.simpleframework.xml.Element;

/**
 * Extends nothing, so every field is declared here. All are Strings and stay null until set.
 */
public class FileUploadRequest {
    @Element(name = "token")
    public String token;
    @Element(name = "userid")
    public String userId;
    @Element(name = "usename")
    public String userName;
    @Element(name = "filename")
    public String fileName;
    @Element(name = "affixtype")
    public String affixType;
    @Element(name = "classid")
    public String classId;
    @Element(name = "uploadtype")
    public String uploadType;
    @Element(name = "classType")
    public String classType;
    /**
     * fileSize is a String, so a size is given as digits, e.g. "2048".
     */
    @Element(name = "fileSize")
    public String fileSize;
    @Element(name = "isshare")
    public String isShare;
    @Element(name = "folderId")
    public String folderId;
    @Element(name = "courseId")
    public String courseId;
}
