/*
 * Wraps a page of car application records. Each CarBean carries its id, reason, times,
 * destination, applicant and state, all as text with getters only.
 */
package com.sylevo.mobile.school.portal.bean.portal;

import java.io.Serializable;
import java.util.List;

/**
 * One page of car applications.
 */
public class CarListResponse extends DealResponse {

    /**
     * Null when the page omits it, not an empty list.
     */
    private List<CarBean> list;

    public List<CarBean> getList() {
        return list;
    }

    public static class CarBean implements Serializable {

        private String id;
        private String reason;
        /**
         * useTime and applyTime are strings, not parsed dates, so any date formatting or ordering
         * is up to the caller.
         */
        private String useTime;
        private String applyTime;
        private String destination;
        private String applyUserCn;
        /**
         * The state is kept as text; its values are not interpreted here.
         */
        private String currentState;

        public String getId() {
            return id;
        }

        public String getReason() {
            return reason;
        }

        public String getUseTime() {
            return useTime;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public String getDestination() {
            return destination;
        }

        public String getApplyUserCn() {
            return applyUserCn;
        }

        public String getCurrentState() {
            return currentState;
        }
    }
}
