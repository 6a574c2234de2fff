/*
 * Adds one classroom's descriptive and contact fields, all strings, to the shared response base.
 */
package com.sylevo.mobile.school.portal.bean.portal;

public class ClassRoomDetailResponse extends DealResponse {

    public String tel;
    public String remarks;
    public String className;
    public String capacity;
    public String admin;
    public String department;
    public String isApproveName;
    public String isApprove;
    public String classAddress;
    public String description;
}
