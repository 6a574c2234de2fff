/*
 * Three lists, items, otherItems and subItems, all made of id and name pairs.
 */
package com.sylevo.mobile.jxhd.model.result;

import java.util.List;

public class FolderResult {

    public List<FolderNameItem> items;
    public List<FolderNameItem> otherItems;
    public List<FolderNameItem> subItems;

    public class FolderNameItem {
        public String id;
        public String name;
    }
}
