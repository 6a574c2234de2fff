/*
 * Describes one file upload: who uploads it, the file's name, size and affix type, and its target
 * class, folder and course. It extends no base class and so declares its own token and userid
 * elements. Every field is a string; fileSize must be formatted as text by the caller, and any
 * null field is left out of the written request.
 */
package com.sylevo.mobile.jxhd.model.request;

import org.simpleframework.xml.Element;

public class FileUploadRequest {
    @Element(name = "token", required = false)
    public String token;
    @Element(name = "userid", required = false)
    public String userId;
    @Element(name = "usename", required = false)
    public String userName;
    @Element(name = "filename", required = false)
    public String fileName;
    @Element(name = "affixtype", required = false)
    public String affixType;
    @Element(name = "classid", required = false)
    public String classId;
    @Element(name = "uploadtype", required = false)
    public String uploadType;
    @Element(name = "classType", required = false)
    public String classType;
    @Element(name = "fileSize", required = false)
    public String fileSize;
    @Element(name = "isshare", required = false)
    public String isShare;
    @Element(name = "folderId", required = false)
    public String folderId;
    @Element(name = "courseId", required = false)
    public String courseId;
}
