package com.sylevo.mobile.school.portal.bean.portal;

import java.io.Serializable;
import java.util.List;

/**
 * School yellow page departments; result \
 */
public class SchoolYellowPageAreaBean implements Serializable {

    private String result;
    private String msg;
    private List<SchoolYellowPageDepartmentBean> data;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<SchoolYellowPageDepartmentBean> getData() {
        return data;
    }

    public void setData(List<SchoolYellowPageDepartmentBean> data) {
        this.data = data;
    }

    public static class SchoolYellowPageDepartmentBean implements Serializable {

        private String id;
        private String name;
        private String telephone;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }
    }
}
