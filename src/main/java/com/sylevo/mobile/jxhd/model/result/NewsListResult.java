package com.sylevo.mobile.jxhd.model.result;

import java.util.List;

public class NewsListResult {

    public List<NewsItem> items;

    /**
     * Inner class. Instances need an enclosing NewsListResult.
     */
    public class NewsItem {
        public String title;
        public String url;
    }
}
