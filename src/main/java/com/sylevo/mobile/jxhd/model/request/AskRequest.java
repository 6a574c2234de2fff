package com.sylevo.mobile.jxhd.model.request;

import org.c.a.d_2;

public class AskRequest extends BaseRequest {
    @d_2(a = "askType")
    public String askType;
    /**
     * Lower-case "studentid". "fileUsename" below also differs from its field name.
     */
    @d_2(a = "studentid")
    public String studentId;
    @d_2(a = "title")
    public String title;
    @d_2(a = "content")
    public String content;
    @d_2(a = "fileName")
    public String fileName;
    @d_2(a = "fileUsename")
    public String fileUserName;
    @d_2(a = "classId")
    public String classId;

}
