/*
 * Holds to-do counts, each a name, a type text and an int count.
 */
package com.sylevo.mobile.school.portal.bean.portal;

import java.io.Serializable;
import java.util.List;

/**
 * To-do counts by kind.
 */
public class TodoListRespone extends DealResponse {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {

        private String name;
        /**
         * The type is text; its values are not interpreted here.
         */
        private String type;
        /**
         * A plain int, so a missing count reads 0, the same as nothing pending.
         */
        private int num;

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public int getNum() {
            return num;
        }
    }
}
