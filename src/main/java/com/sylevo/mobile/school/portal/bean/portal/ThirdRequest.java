/*
 * Holds one date string, set through its only setter, for passing back to a web page.
 */
package com.sylevo.mobile.school.portal.bean.portal;

import java.io.Serializable;

/**
 * What the web page's sureTime() call gets back: the picked date.
 */
public class ThirdRequest implements Serializable {

    private String date;

    public void setDate(String date) {
        this.date = date;
    }
}
