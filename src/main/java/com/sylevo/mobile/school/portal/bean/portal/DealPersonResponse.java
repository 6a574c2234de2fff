/*
 * Holds the people who can handle a repair, each with a name and a user name.
 */
package com.sylevo.mobile.school.portal.bean.portal;

import java.io.Serializable;
import java.util.List;

/**
 * People who can handle a repair.
 */
public class DealPersonResponse extends DealResponse {

    private List<DealPerson> list;

    /**
     * Returns the code field inherited from DealResponse, since this class declares none of its
     * own.
     */
    public String getCode() {
        return code;
    }

    public List<DealPerson> getList() {
        return list;
    }

    public static class DealPerson implements Serializable {

        private String name;
        /**
         * Separate from name; each entry carries both, with getters only.
         */
        private String userName;

        public String getName() {
            return name;
        }

        public String getUserName() {
            return userName;
        }
    }
}
