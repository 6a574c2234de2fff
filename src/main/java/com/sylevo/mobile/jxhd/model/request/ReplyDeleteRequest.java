/*
 * Although SoapBody sends it for delReply, this type also fills many lookups there, among them
 * getAllClasses, getclassinfo, getClasslist, getGradelist and getLessonList. A field added here
 * therefore becomes available to all of them. Only fields that are set appear in the XML.
 */
package com.sylevo.mobile.jxhd.model.request;

import org.simpleframework.xml.Element;

public class ReplyDeleteRequest extends BaseRequest {

    @Element(name = "usename", required = false)
    public String userName;
    @Element(name = "replyId", required = false)
    public String replyId;
    @Element(name = "classtype", required = false)
    public String classType;
    @Element(name = "moduleId", required = false)
    public String moduleId;
    @Element(name = "classId", required = false)
    public String classId;
    @Element(name = "gradeId", required = false)
    public String gradeId;
    @Element(name = "type", required = false)
    public String type;
    @Element(name = "fileName", required = false)
    public String fileName;

}
