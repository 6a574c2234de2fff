/*
 * Holds one week plan: a title, a note and per-day entries. Each WeekPlanBean pairs a date with
 * its PlanListBean items of time, person in charge, position and content, all strings. Every field
 * has a getter and no setter.
 */
package com.sylevo.mobile.school.portal.bean.portal;

import java.io.Serializable;
import java.util.List;

/**
 * A week plan with its days; each day has its plan items.
 */
public class WeekPlanEveryDetailResponse extends DealResponse {

    private String title;
    private String note;
    private List<WeekPlanBean> list;

    public String getTitle() {
        return title;
    }

    public String getNote() {
        return note;
    }

    public List<WeekPlanBean> getList() {
        return list;
    }

    public static class WeekPlanBean implements Serializable {

        /**
         * The date is text; days keep the order of the list as sent.
         */
        private String planDate;
        /**
         * Null when a day has no plan list in the response.
         */
        private List<PlanListBean> planList;

        public String getPlanDate() {
            return planDate;
        }

        public List<PlanListBean> getPlanList() {
            return planList;
        }
    }

    /**
     * Declared at the top level of the response rather than inside WeekPlanBean, which is where
     * planList uses it.
     */
    public static class PlanListBean implements Serializable {

        private String time;
        private String chargeUser;
        private String position;
        private String content;

        public String getTime() {
            return time;
        }

        public String getChargeUser() {
            return chargeUser;
        }

        public String getPosition() {
            return position;
        }

        public String getContent() {
            return content;
        }
    }
}
