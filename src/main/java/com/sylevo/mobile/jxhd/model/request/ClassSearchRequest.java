package com.sylevo.mobile.jxhd.model.request;

import org.c.a.d_2;

/**
 * All six fields are Strings, and any left unassigned stays null.
 */
public class ClassSearchRequest extends BaseRequest {
    @d_2(a = "classId")
    public String classId;
    @d_2(a = "type")
    public String type;
    @d_2(a = "keyworkd")
    public String keyword;
    @d_2(a = "folderid")
    public String folderId;
    @d_2(a = "classType")
    public String classType;
    @d_2(a = "courseid")
    public String courseId;
}
