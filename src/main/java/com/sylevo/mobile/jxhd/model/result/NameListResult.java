/*
 * Gson reads the name list from either an "items" or a "list" key into the same field.
 */
package com.sylevo.mobile.jxhd.model.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NameListResult {

    @SerializedName(value = "items", alternate = {"list"})
    public List<NameItem> items;

    public class NameItem {
        public String name;
    }
}
