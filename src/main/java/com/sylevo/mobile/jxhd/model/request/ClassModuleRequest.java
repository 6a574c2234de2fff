/*
 * Identifies a module and a type, plus the infoIds and classIds strings; SoapBody sends it for
 * starCheckInfo and starCheck.
 */
package com.sylevo.mobile.jxhd.model.request;

import org.simpleframework.xml.Element;

public class ClassModuleRequest extends BaseRequest {

    @Element(name = "moduleId", required = false)
    public String moduleId;
    @Element(name = "type", required = false)
    public String type;
    @Element(name = "infoIds", required = false)
    public String infoIds;
    @Element(name = "classIds", required = false)
    public String classIds;

}
