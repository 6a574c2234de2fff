/*
 * Models a paged notice reply: data wraps a total count and a list of ListBean rows. Each row
 * carries an id, a title, a creator name and a numeric createtime, and the class has no logic
 * beyond getters over public fields.
 */
package com.sylevo.mobile.school.portal.bean.portal;

import java.io.Serializable;
import java.util.List;

/**
 * One page of class notices.
 */
public class YJYNoticeListResponse implements Serializable {

    /**
     * This field has no initializer, so getData returns null when the reply carried no data
     * object, and callers must check for that.
     */
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        public int total;
        public List<ListBean> list;
    }

    public static class ListBean implements Serializable {

        public String id;
        public String title;
        public String createcname;
        public long createtime;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCreatecname() {
            return createcname;
        }

        public long getCreatetime() {
            return createtime;
        }
    }
}
