/*
 * Read-only response with a message and a list of items, exposed only through getters. No setter
 * or constructor assigns the private fields, so they are filled reflectively or keep their
 * defaults.
 */
package com.sylevo.mobile.jxhd.model.result;

import java.util.List;

public class ListResponse {

    private String message;
    private List<ListItem> items;

    public String getMessage() {
        return message;
    }

    public List<ListItem> getItems() {
        return items;
    }

    /**
     * Static nested item, so it is built without an outer instance; itemCount is a primitive int
     * and stays 0 unless set.
     */
    public static class ListItem {

        private String itemId;
        private String itemName;
        private int itemCount;
        private String itemDate;
        private String itemType;

        public String getItemType() {
            return itemType;
        }

        public String getItemDate() {
            return itemDate;
        }

        public String getItemId() {
            return itemId;
        }

        public String getItemName() {
            return itemName;
        }

        public int getItemCount() {
            return itemCount;
        }
    }
}
