/*
 * Holds id-and-name entries; OrgInfoListResponse and RepairTitleListResponse extend it to reuse
 * the same shape.
 */
package com.sylevo.mobile.school.portal.bean.portal;

import java.io.Serializable;
import java.util.List;

/**
 * Grade or class names for the timetable filter.
 */
public class GradeNameListResponse extends DealResponse {

    /**
     * Null when the response has none; both subclasses read it through getList().
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
