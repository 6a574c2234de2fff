/*
 * Holds yellow page departments, each with a name and a telephone, plus a result and a message for
 * the call.
 */
package com.sylevo.mobile.school.portal.bean.portal;

import java.io.Serializable;
import java.util.List;

/**
 * School yellow page departments; result \
 */
public class SchoolYellowPageAreaBean implements Serializable {

    /**
     * result is text returned as is and not checked here; the class does not extend DealResponse,
     * and msg has no getter.
     */
    private String result;
    private String msg;
    private List<SchoolYellowPageDepartmentBean> data;

    public String getResult() {
        return result;
    }

    public List<SchoolYellowPageDepartmentBean> getData() {
        return data;
    }

    public static class SchoolYellowPageDepartmentBean implements Serializable {

        /**
         * id has no getter; only name and telephone are readable.
         */
        private String id;
        private String name;
        private String telephone;

        public String getName() {
            return name;
        }

        public String getTelephone() {
            return telephone;
        }
    }
}
