package com.sylevo.mobile.school.portal.bean.portal;

import java.io.Serializable;
import java.util.List;

/**
 * People who can handle a repair.
 */
public class DealPersonResponse implements Serializable {

    private String code;
    private String msg;
    private List<DealPerson> list;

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

    public List<DealPerson> getList() {
        return list;
    }

    public void setList(List<DealPerson> list) {
        this.list = list;
    }

    public static class DealPerson implements Serializable {

        private String name;
        private String userName;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
