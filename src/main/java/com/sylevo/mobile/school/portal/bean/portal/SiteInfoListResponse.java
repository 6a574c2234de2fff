/*
 * Holds the sites that can be applied for, each an int id and a name.
 */
package com.sylevo.mobile.school.portal.bean.portal;

import java.io.Serializable;
import java.util.List;

/**
 * Classrooms (sites) that can be applied for.
 */
public class SiteInfoListResponse extends DealResponse {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {

        /**
         * A plain int, so a missing id reads 0.
         */
        private int siteId;
        private String siteName;

        public int getSiteId() {
            return siteId;
        }

        public String getSiteName() {
            return siteName;
        }
    }
}
