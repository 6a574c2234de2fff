package com.sylevo.mobile.jxhd.model.request;

import org.c.a.d_2;

public class GroupRequest extends BaseRequest {
    @d_2(a = "classId")
    public String classId;
    @d_2(a = "groupId")
    public String groupId;
    /**
     * The annotation string is "studentsid", all lower case, unlike the field studentIds.
     */
    @d_2(a = "studentsid")
    public String studentIds;
    @d_2(a = "groupname")
    public String groupName;
    @d_2(a = "description")
    public String description;
}
