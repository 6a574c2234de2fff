/*
 * Read-only list of notice entries, each with id, count, title, date and author, exposed only
 * through getters. The fields are private and have no setters, so they are filled reflectively or
 * keep their defaults: null, or 0 for count.
 */
package com.sylevo.mobile.jxhd.model.result;

import java.util.List;

public class NoticeListResult {

    private List<NoticeItem> items;

    public List<NoticeItem> getItems() {
        return items;
    }

    public static class NoticeItem {

        private String id;
        private int count;
        private String title;
        private String date;
        private String author;

        public String getAuthor() {
            return author;
        }

        public String getId() {
            return id;
        }

        public int getCount() {
            return count;
        }

        public String getTitle() {
            return title;
        }

        public String getDate() {
            return date;
        }
    }
}
