/*
 * Holds a page of repair applications, each with an id, subject, apply and repair times, two user
 * names and a state, all strings.
 */
package com.sylevo.mobile.school.portal.bean.portal;

import java.io.Serializable;
import java.util.List;

/**
 * One page of repair (or affair) applications.
 */
public class RepairListResponse extends DealResponse {

    /**
     * Null when the page has no list.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {

        private String id;
        private String subject;
        /**
         * Both times are text, so any ordering by them needs parsing first.
         */
        private String applyTime;
        private String repairTime;
        private String repairUserCn;
        private String applyUserCn;
        /**
         * The state text is kept as sent; no values are mapped here.
         */
        private String applyState;

        public String getId() {
            return id;
        }

        public String getSubject() {
            return subject;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public String getRepairTime() {
            return repairTime;
        }

        public String getRepairUserCn() {
            return repairUserCn;
        }

        public String getApplyUserCn() {
            return applyUserCn;
        }

        public String getApplyState() {
            return applyState;
        }
    }
}
