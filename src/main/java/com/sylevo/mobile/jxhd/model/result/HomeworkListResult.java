/*
 * Two lists, items and otherItems, of id and title pairs.
 */
package com.sylevo.mobile.jxhd.model.result;

import java.util.List;

public class HomeworkListResult {

    public List<HomeworkItem> items;
    public List<HomeworkItem> otherItems;

    public class HomeworkItem {
        public String id;
        public String title;
    }
}
