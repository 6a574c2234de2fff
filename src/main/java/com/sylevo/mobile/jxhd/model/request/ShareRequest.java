package com.sylevo.mobile.jxhd.model.request;

import org.simpleframework.xml.Element;

public class ShareRequest extends BaseRequest {
    @Element(name = "groupid")
    public String groupId;
    @Element(name = "content")
    public String content;
    @Element(name = "fileName")
    public String fileName;
    /**
     * The string is "fileUsename", not derived from the field name.
     */
    @Element(name = "fileUsename")
    public String fileUserName;
    @Element(name = "classId")
    public String classId;

}
