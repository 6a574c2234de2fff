package com.sylevo.mobile.jxhd.model.request;

import org.c.a.d_2;

public class ClassDateRequest extends BaseRequest {
    @d_2(a = "date")
    public String date;
    @d_2(a = "classId")
    public String classId;
}
