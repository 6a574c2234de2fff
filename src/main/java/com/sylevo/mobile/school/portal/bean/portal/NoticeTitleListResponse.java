/*
 * Holds notice categories, each with an int id, a name and a bigType text.
 */
package com.sylevo.mobile.school.portal.bean.portal;

import java.io.Serializable;
import java.util.List;

/**
 * Notice categories (titles) of the daily affairs notices.
 */
public class NoticeTitleListResponse extends DealResponse {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {

        /**
         * A plain int, so a missing id reads 0.
         */
        private int id;
        private String name;
        /**
         * Kept as text; its values are not interpreted here.
         */
        private String bigType;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getBigType() {
            return bigType;
        }
    }
}
