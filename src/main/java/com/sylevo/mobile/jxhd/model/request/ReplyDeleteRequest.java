package com.sylevo.mobile.jxhd.model.request;

import org.c.a.d_2;

/**
 * This is the type of many SoapBody fields, so any change here affects all of those operations.
 */
public class ReplyDeleteRequest extends BaseRequest {

    /**
     * The string is "usename", as in the other request classes.
     */
    @d_2(a = "usename")
    public String userName;
    @d_2(a = "replyId")
    public String replyId;
    @d_2(a = "classtype")
    public String classType;
    @d_2(a = "moduleId")
    public String moduleId;
    @d_2(a = "classId")
    public String classId;
    @d_2(a = "gradeId")
    public String gradeId;
    @d_2(a = "type")
    public String type;
    @d_2(a = "fileName")
    public String fileName;

}
