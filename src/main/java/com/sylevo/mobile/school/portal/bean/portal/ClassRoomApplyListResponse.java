/*
 * Wraps a list of classroom applications on top of the shared response base. Each application
 * carries string fields plus two nested lists.
 */
package com.sylevo.mobile.school.portal.bean.portal;

import java.io.Serializable;
import java.util.List;

public class ClassRoomApplyListResponse extends DealResponse {

    public List<ClassRoomApplyResponse> list;

    public static class ClassRoomApplyResponse implements Serializable {

        public String applyDate;
        public String isAgree;
        public String applyUserCn;
        public String siteName;
        public String capacity;
        public String applyId;
        public String applyUser;
        public String applyReason;
        public String applyPrincipal;
        public String principal;
        public String view;
        public String department;
        /**
         * OrderTimeListBean and ResourceListBean declare no fields, so elements of these two lists
         * carry no values of their own; a caller can rely only on their count.
         */
        public List<OrderTimeListBean> orderTimeList;
        public List<ResourceListBean> resourceList;
        public String className;
        public String useDate;
        public String useDateStart;
        public String useDateEnd;
        public String siteID;
        public String others;
        public String userName;
        public String userNum;
        public String useCount;

    }

    public static class OrderTimeListBean {
    }

    public static class ResourceListBean {
    }
}
