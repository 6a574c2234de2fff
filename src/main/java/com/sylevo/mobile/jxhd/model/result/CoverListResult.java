/*
 * List of named entries, each with an integer count and order.
 */
package com.sylevo.mobile.jxhd.model.result;

import java.util.List;

public class CoverListResult {

    public List<CoverItem> items;

    public class CoverItem {
        public int count;

        public String name;
        public int order;
    }
}
