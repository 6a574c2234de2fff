/*
 * Holds the current week plan header, its day rows, and a file name and path. All fields are
 * public and also have getters.
 */
package com.sylevo.mobile.school.portal.bean.portal;

import java.io.Serializable;
import java.util.List;

/**
 * The current week plan with its day rows, or its file (fileName, path).
 */
public class WeekPlanResponse extends DealResponse {

    public WeekPlanBean weekPlan;
    /**
     * Null when the response omits it.
     */
    public List<ListBean> list;
    /**
     * fileName and path are plain text; no file is read or opened here.
     */
    public String fileName;
    public String path;

    public WeekPlanBean getWeekPlan() {
        return weekPlan;
    }

    public List<ListBean> getList() {
        return list;
    }

    public String getFileName() {
        return fileName;
    }

    public String getPath() {
        return path;
    }

    public static class WeekPlanBean implements Serializable {

        /**
         * id has no getter; title, notice and publishDateStr do.
         */
        public String id;
        public String title;
        public String notice;
        public String publishDateStr;

        public String getTitle() {
            return title;
        }

        public String getNotice() {
            return notice;
        }

        public String getPublishDateStr() {
            return publishDateStr;
        }
    }

    public static class ListBean implements Serializable {

        /**
         * The date is preformatted text and is not parsed here.
         */
        public String planDateStr;
        /**
         * There are three day parts as text; only amContent has a getter, so nmContent and
         * pmContent are read through their public fields.
         */
        public String amContent;
        public String nmContent;
        public String pmContent;

        public String getPlanDateStr() {
            return planDateStr;
        }

        public String getAmContent() {
            return amContent;
        }
    }
}
