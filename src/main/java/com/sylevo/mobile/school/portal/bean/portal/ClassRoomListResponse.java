/*
 * Holds a list of classrooms on the shared response base.
 */
package com.sylevo.mobile.school.portal.bean.portal;

import java.io.Serializable;
import java.util.List;

public class ClassRoomListResponse extends DealResponse {

    public List<ClassRoomResponse> list;

    /**
     * Non-static inner class, so each entry keeps a hidden reference to its enclosing response;
     * siteId is the only numeric field.
     */
    public class ClassRoomResponse implements Serializable {

        public int siteId;
        public String siteDepartment;
        public String siteTel;
        public String address;
        public String siteName;
        public String principal;
        public String isOpen;
        public String capacity;

    }
}
