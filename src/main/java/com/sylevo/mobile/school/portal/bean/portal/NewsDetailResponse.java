/*
 * Groups users by department: each OrgUsersBeanListBean has a department name and its users, and
 * each user has a name and a read flag.
 */
package com.sylevo.mobile.school.portal.bean.portal;

import java.io.Serializable;
import java.util.List;

/**
 * Who read a notice, by department.
 */
public class NewsDetailResponse extends DealResponse {

    private List<OrgUsersBeanListBean> orgUsersBeanList;

    public static class OrgUsersBeanListBean implements Serializable {

        private String orgName;
        /**
         * Null when a department has no user list in the response.
         */
        private List<UsersListBean> usersList;

        public String getOrgName() {
            return orgName;
        }

        public List<UsersListBean> getUsersList() {
            return usersList;
        }

        public static class UsersListBean implements Serializable {

            private String userName;
            /**
             * The read flag is a string, not a boolean, and its values are not interpreted here,
             * so comparisons must match the exact text sent.
             */
            private String isRead;

            public String getUserName() {
                return userName;
            }

            public String getIsRead() {
                return isRead;
            }
        }
    }
}
