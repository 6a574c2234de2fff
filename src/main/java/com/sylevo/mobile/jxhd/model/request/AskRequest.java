/*
 * Fields for adding a question: askType, studentid, title and content, an attached file given by
 * fileName and fileUsename, and the class id. Every element is optional, so null fields drop out
 * of the XML.
 */
package com.sylevo.mobile.jxhd.model.request;

import org.simpleframework.xml.Element;

public class AskRequest extends BaseRequest {
    @Element(name = "askType", required = false)
    public String askType;
    @Element(name = "studentid", required = false)
    public String studentId;
    @Element(name = "title", required = false)
    public String title;
    @Element(name = "content", required = false)
    public String content;
    @Element(name = "fileName", required = false)
    public String fileName;
    @Element(name = "fileUsename", required = false)
    public String fileUserName;
    @Element(name = "classId", required = false)
    public String classId;

}
