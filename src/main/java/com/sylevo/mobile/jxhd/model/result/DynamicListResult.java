/*
 * One list of entries, each with id, type, title, content and date, all held as strings.
 */
package com.sylevo.mobile.jxhd.model.result;

import java.util.List;

public class DynamicListResult {

    public List<DynamicItem> items;

    public class DynamicItem {
        public String id;
        public String type;
        public String title;
        public String content;
        public String date;
    }
}
