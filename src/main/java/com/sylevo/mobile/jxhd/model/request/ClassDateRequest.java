package com.sylevo.mobile.jxhd.model.request;

import org.simpleframework.xml.Element;

public class ClassDateRequest extends BaseRequest {
    @Element(name = "date")
    public String date;
    @Element(name = "classId")
    public String classId;
}
