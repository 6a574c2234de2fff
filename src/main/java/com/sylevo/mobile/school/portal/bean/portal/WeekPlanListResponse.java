/*
 * Holds a page of week plans, each an id, a title and a publish date.
 */
package com.sylevo.mobile.school.portal.bean.portal;

import java.io.Serializable;
import java.util.List;

/**
 * Week plans, one page.
 */
public class WeekPlanListResponse extends DealResponse {

    /**
     * Public with no getter, so callers read the field directly; null when absent.
     */
    public List<WeekListBean> list;

    public static class WeekListBean implements Serializable {

        /**
         * These fields are public and also have getters, so both paths reach the same value.
         */
        public String id;
        public String title;
        public String publishDate;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPublishDate() {
            return publishDate;
        }
    }
}
