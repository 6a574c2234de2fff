/*
 * List of titled entries exposed through getters; TitleItem is static and its fields are private.
 * detail is the only value with a setter, so it is the one that callers can replace after an item
 * exists.
 */
package com.sylevo.mobile.jxhd.model.result;

import java.util.List;

public class TitleListResponse {

    private List<TitleItem> items;

    public List<TitleItem> getItems() {
        return items;
    }

    public static class TitleItem {

        private String id;
        private String detail;
        private String name;
        private String author;
        private String date;

        public String getDate() {
            return date;
        }

        public String getAuthor() {
            return author;
        }

        public String getId() {
            return id;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public String getName() {
            return name;
        }
    }
}
