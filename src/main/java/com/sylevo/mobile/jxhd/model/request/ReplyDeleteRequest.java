package com.sylevo.mobile.jxhd.model.request;

import org.simpleframework.xml.Element;

/**
 * This is the type of many SoapBody fields, so any change here affects all of those operations.
 */
public class ReplyDeleteRequest extends BaseRequest {

    /**
     * The string is "usename", as in the other request classes.
     */
    @Element(name = "usename")
    public String userName;
    @Element(name = "replyId")
    public String replyId;
    @Element(name = "classtype")
    public String classType;
    @Element(name = "moduleId")
    public String moduleId;
    @Element(name = "classId")
    public String classId;
    @Element(name = "gradeId")
    public String gradeId;
    @Element(name = "type")
    public String type;
    @Element(name = "fileName")
    public String fileName;

}
