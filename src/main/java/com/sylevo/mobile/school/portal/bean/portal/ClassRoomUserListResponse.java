/*
 * Carries a classroom usage schedule on the shared response base: week and term values and an
 * approval flag at the top, then a list of groups, each with its own list of bookings.
 */
package com.sylevo.mobile.school.portal.bean.portal;

import java.io.Serializable;
import java.util.List;

public class ClassRoomUserListResponse extends DealResponse {

    public String weekNum;
    public String xnxqTitle;
    public boolean approvalFlag;
    public List<ClassRoomUseResponse> list;

    public static class ClassRoomUseResponse implements Serializable {

        public String useData;
        public String useWeek;
        public List<ClassRoomUseBean> beanlist;

        public String siteName;
    }

    /**
     * One booking inside a group's beanlist, with all times and states kept as strings.
     */
    public static class ClassRoomUseBean {

        public String assistUser;
        public String dateStart;
        public String dateEnd;
        public String applyUserCn;
        public String applyId;
        public String isAgree;
        public String applyPrincipal;

    }
}
