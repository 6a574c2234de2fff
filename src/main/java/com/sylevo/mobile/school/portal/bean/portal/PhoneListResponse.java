/*
 * Holds telephone groups, each with a group name, a teacher name and up to two numbers. Each also
 * has a local flag for whether the row shows its members.
 */
package com.sylevo.mobile.school.portal.bean.portal;

import java.io.Serializable;
import java.util.List;

/**
 * Common telephone numbers by group.
 */
public class PhoneListResponse extends DealResponse {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {

        private String groupName;
        private String teacherCn;
        private String telNumber1;
        /**
         * The second number; null when the response omits it.
         */
        private String telNumber2;
        /**
         * Whether the row shows its members; the list keeps it, the server does not send it.
         */
        public transient boolean isShowMember;

        public String getGroupName() {
            return groupName;
        }

        public String getTeacherCn() {
            return teacherCn;
        }

        public String getTelNumber1() {
            return telNumber1;
        }

        public String getTelNumber2() {
            return telNumber2;
        }
    }
}
