package com.sylevo.mobile.jxhd.model.request;

import org.simpleframework.xml.Element;

/**
 * Also used for creatework in SoapBody. Annotation strings mix casing: "usename", "parentid",
 * "lessonid".
 */
public class NoticeRequest extends BaseRequest {

    @Element(name = "content")
    public String content;
    @Element(name = "usename")
    public String userName;
    @Element(name = "title")
    public String title;
    @Element(name = "parentid")
    public String parentId;
    @Element(name = "studentid")
    public String studentId;
    @Element(name = "lessonid")
    public String lessonId;
    @Element(name = "noticeType")
    public String noticeType;
    @Element(name = "classId")
    public String classId;

}
