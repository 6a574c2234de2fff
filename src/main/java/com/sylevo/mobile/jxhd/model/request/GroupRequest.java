package com.sylevo.mobile.jxhd.model.request;

import org.simpleframework.xml.Element;

public class GroupRequest extends BaseRequest {
    @Element(name = "classId")
    public String classId;
    @Element(name = "groupId")
    public String groupId;
    /**
     * The annotation string is "studentsid", all lower case, unlike the field studentIds.
     */
    @Element(name = "studentsid")
    public String studentIds;
    @Element(name = "groupname")
    public String groupName;
    @Element(name = "description")
    public String description;
}
