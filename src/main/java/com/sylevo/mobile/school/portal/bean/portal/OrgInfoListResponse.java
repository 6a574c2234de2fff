package com.sylevo.mobile.school.portal.bean.portal;

import java.io.Serializable;
import java.util.List;

/**
 * Departments (organisations) for the classroom apply form.
 */
public class OrgInfoListResponse extends DealResponse {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {

        private String id;
        private String name;

        public String getName() {
            return name;
        }
    }
}
