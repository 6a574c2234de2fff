/*
 * List of key and value string pairs.
 */
package com.sylevo.mobile.jxhd.model.result;

import java.util.List;

public class ListWrapper {

    public List<PairItem> items;

    public class PairItem {
        public String key;
        public String value;
    }
}
