/*
 * Carries a notice's title and content together with usename, parentid, studentid, lessonid,
 * noticeType and classId. SoapBody sends this same type under both createnotice and creatework, so
 * the body field that is set, not this class, chooses the operation.
 */
package com.sylevo.mobile.jxhd.model.request;

import org.simpleframework.xml.Element;

public class NoticeRequest extends BaseRequest {

    @Element(name = "content", required = false)
    public String content;
    @Element(name = "usename", required = false)
    public String userName;
    @Element(name = "title", required = false)
    public String title;
    @Element(name = "parentid", required = false)
    public String parentId;
    @Element(name = "studentid", required = false)
    public String studentId;
    @Element(name = "lessonid", required = false)
    public String lessonId;
    @Element(name = "noticeType", required = false)
    public String noticeType;
    @Element(name = "classId", required = false)
    public String classId;

}
