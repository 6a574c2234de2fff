/*
 * Public-field holder for one app tile; callers read and write the fields directly, and only name
 * also has a getter.
 */
package com.sylevo.mobile.commonlibrary.basebean;

import java.io.Serializable;

/**
 * One app of the app grid.
 */
public class AppModule implements Serializable {

    public String name;
    public String ids;
    public String app_icon_url;
    public String appUrl;
    public String runningMode;
    public String colour;

    public String getName() {
        return name;
    }
}
