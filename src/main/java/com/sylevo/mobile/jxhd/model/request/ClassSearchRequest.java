package com.sylevo.mobile.jxhd.model.request;

import org.simpleframework.xml.Element;

/**
 * All six fields are Strings, and any left unassigned stays null.
 */
public class ClassSearchRequest extends BaseRequest {
    @Element(name = "classId")
    public String classId;
    @Element(name = "type")
    public String type;
    @Element(name = "keyworkd")
    public String keyword;
    @Element(name = "folderid")
    public String folderId;
    @Element(name = "classType")
    public String classType;
    @Element(name = "courseid")
    public String courseId;
}
