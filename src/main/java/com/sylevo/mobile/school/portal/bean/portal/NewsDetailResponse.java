package com.sylevo.mobile.school.portal.bean.portal;

import java.io.Serializable;
import java.util.List;

/**
 * Who read a notice, by department.
 */
public class NewsDetailResponse implements Serializable {

    private String code;
    private String msg;
    private List<OrgUsersBeanListBean> orgUsersBeanList;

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

    public List<OrgUsersBeanListBean> getOrgUsersBeanList() {
        return orgUsersBeanList;
    }

    public void setOrgUsersBeanList(List<OrgUsersBeanListBean> orgUsersBeanList) {
        this.orgUsersBeanList = orgUsersBeanList;
    }

    public static class OrgUsersBeanListBean implements Serializable {

        private String orgName;
        private List<UsersListBean> usersList;

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public List<UsersListBean> getUsersList() {
            return usersList;
        }

        public void setUsersList(List<UsersListBean> usersList) {
            this.usersList = usersList;
        }

        public static class UsersListBean implements Serializable {

            private String userName;
            private String isRead;

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getIsRead() {
                return isRead;
            }

            public void setIsRead(String isRead) {
                this.isRead = isRead;
            }
        }
    }
}
