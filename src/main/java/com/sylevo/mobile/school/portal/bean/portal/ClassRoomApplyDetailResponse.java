/*
 * Adds one classroom application's details, all as strings, to the shared response base, whose
 * code, message and flags arrive in the same object.
 */
package com.sylevo.mobile.school.portal.bean.portal;

public class ClassRoomApplyDetailResponse extends DealResponse {

    public String className;
    public String reason;
    public String userName;
    public String department;
    public String applyPersonCn;
    public String applyPerson;
    public String beginTime;
    public String endTime;
    public String applyTime;
    public String useDate;
    public String isAgree;
    public String userNum;
    public String assistUserName;
    public String others;
    public String view;
}
