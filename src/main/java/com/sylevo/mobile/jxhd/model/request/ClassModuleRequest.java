package com.sylevo.mobile.jxhd.model.request;

import org.simpleframework.xml.Element;

/**
 * All four fields are Strings with no checks, and unset ones stay null.
 */
public class ClassModuleRequest extends BaseRequest {

    @Element(name = "moduleId")
    public String moduleId;
    @Element(name = "type")
    public String type;
    @Element(name = "infoIds")
    public String infoIds;
    @Element(name = "classIds")
    public String classIds;

}
