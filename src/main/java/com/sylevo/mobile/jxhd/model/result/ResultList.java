/*
 * List of entries with type, title, url, date and author strings.
 */
package com.sylevo.mobile.jxhd.model.result;

import java.util.List;

public class ResultList {

    public List<ResultItem> items;

    public class ResultItem {
        public String type;
        public String title;
        public String url;
        public String date;
        public String author;
    }
}
