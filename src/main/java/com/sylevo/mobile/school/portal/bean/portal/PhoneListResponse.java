package com.sylevo.mobile.school.portal.bean.portal;

import java.io.Serializable;
import java.util.List;

/**
 * Common telephone numbers by group.
 */
public class PhoneListResponse implements Serializable {

    private String code;
    private String msg;
    private List<ListBean> list;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {

        private String groupName;
        private String teacherCn;
        private String telNumber1;
        private String telNumber2;
        /**
         * Whether the row shows its members; the list keeps it, the server does not send it.
         */
        public transient boolean isShowMember;

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public String getTeacherCn() {
            return teacherCn;
        }

        public void setTeacherCn(String teacherCn) {
            this.teacherCn = teacherCn;
        }

        public String getTelNumber1() {
            return telNumber1;
        }

        public void setTelNumber1(String telNumber1) {
            this.telNumber1 = telNumber1;
        }

        public String getTelNumber2() {
            return telNumber2;
        }

        public void setTelNumber2(String telNumber2) {
            this.telNumber2 = telNumber2;
        }
    }
}
