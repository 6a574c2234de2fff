package com.sylevo.mobile.jxhd.model.request;

import org.c.a.d_2;

/**
 * All four fields are Strings with no checks, and unset ones stay null.
 */
public class ClassModuleRequest extends BaseRequest {

    @d_2(a = "moduleId")
    public String moduleId;
    @d_2(a = "type")
    public String type;
    @d_2(a = "infoIds")
    public String infoIds;
    @d_2(a = "classIds")
    public String classIds;

}
