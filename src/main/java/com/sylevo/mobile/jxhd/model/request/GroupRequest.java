/*
 * Shared by the group and class membership operations in SoapBody: add, delete, join, leave and
 * list. Each call sends only the fields that are set.
 */
package com.sylevo.mobile.jxhd.model.request;

import org.simpleframework.xml.Element;

public class GroupRequest extends BaseRequest {
    @Element(name = "classId", required = false)
    public String classId;
    @Element(name = "groupId", required = false)
    public String groupId;
    @Element(name = "studentsid", required = false)
    public String studentIds;
    @Element(name = "groupname", required = false)
    public String groupName;
    @Element(name = "description", required = false)
    public String description;
}
