package com.sylevo.mobile.jxhd.model.request;

import org.simpleframework.xml.Element;

public class AskRequest extends BaseRequest {
    @Element(name = "askType")
    public String askType;
    /**
     * Lower-case "studentid". "fileUsename" below also differs from its field name.
     */
    @Element(name = "studentid")
    public String studentId;
    @Element(name = "title")
    public String title;
    @Element(name = "content")
    public String content;
    @Element(name = "fileName")
    public String fileName;
    @Element(name = "fileUsename")
    public String fileUserName;
    @Element(name = "classId")
    public String classId;

}
