/*
 * Single name and value pair, read-only through its two getters.
 */
package com.sylevo.mobile.jxhd.model.result;

public class UserInfo {

    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
