/*
 * Sends a date string and a class id as the optional date and classId elements; a null field is
 * left out when the request is written.
 */
package com.sylevo.mobile.jxhd.model.request;

import org.simpleframework.xml.Element;

public class ClassDateRequest extends BaseRequest {
    @Element(name = "date", required = false)
    public String date;
    @Element(name = "classId", required = false)
    public String classId;
}
