/*
 * Two lists of the same item shape, items and otherItems, each item holding id, title, url, date
 * and status.
 */
package com.sylevo.mobile.jxhd.model.result;

import java.util.List;

public class DualListResult {

    public List<DualItem> items;
    public List<DualItem> otherItems;

    public class DualItem {
        public String id;
        public String title;
        public String url;
        public String date;
        public String status;
    }
}
