package com.sylevo.mobile.jxhd.model.request;

import org.c.a.d_2;

/**
 * Also used for creatework in SoapBody. Annotation strings mix casing: "usename", "parentid",
 * "lessonid".
 */
public class NoticeRequest extends BaseRequest {

    @d_2(a = "content")
    public String content;
    @d_2(a = "usename")
    public String userName;
    @d_2(a = "title")
    public String title;
    @d_2(a = "parentid")
    public String parentId;
    @d_2(a = "studentid")
    public String studentId;
    @d_2(a = "lessonid")
    public String lessonId;
    @d_2(a = "noticeType")
    public String noticeType;
    @d_2(a = "classId")
    public String classId;

}
