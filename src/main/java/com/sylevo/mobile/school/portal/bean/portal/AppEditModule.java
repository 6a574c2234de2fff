/*
 * Holds one app entry's id, icon string and display name as public fields.
 */
package com.sylevo.mobile.school.portal.bean.portal;

import java.io.Serializable;

public class AppEditModule implements Serializable{

    public String app_id;
    public String app_icon;
    public String name;
}
