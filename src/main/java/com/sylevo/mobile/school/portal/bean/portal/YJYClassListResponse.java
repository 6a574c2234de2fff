/*
 * Holds the signed-in teacher's classes, each an id and a name, under data.
 */
package com.sylevo.mobile.school.portal.bean.portal;

import java.io.Serializable;
import java.util.List;

/**
 * Classes of the signed-in teacher.
 */
public class YJYClassListResponse implements Serializable {

    /**
     * Null when absent; the class implements only Serializable, so it has no code or message
     * fields.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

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
