/*
 * Adds a picture URL, a file name and a download URL to the shared response base.
 */
package com.sylevo.mobile.school.portal.bean.portal;

public class SchoolCalendarResponse extends DealResponse {

    public String picUrl;
    public String fileName;
    public String downloadUrl;
}
