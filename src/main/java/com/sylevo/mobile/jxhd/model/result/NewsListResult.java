/*
 * List of news entries with id, name, title and url; Gson fills items from either an "items" or a
 * "list" key.
 */
package com.sylevo.mobile.jxhd.model.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewsListResult {

    @SerializedName(value = "items", alternate = {"list"})
    public List<NewsItem> items;

    public class NewsItem {
        public String id;
        public String name;
        public String title;
        public String url;
    }
}
