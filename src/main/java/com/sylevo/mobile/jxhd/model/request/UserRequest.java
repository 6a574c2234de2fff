package com.sylevo.mobile.jxhd.model.request;

import org.simpleframework.xml.Element;

public class UserRequest extends BaseRequest {

    /**
     * Lower-case "classid" here, while most requests use "classId".
     */
    @Element(name = "classid")
    public String classId;
    @Element(name = "type")
    public String type;
    @Element(name = "searchContent")
    public String searchContent;
    @Element(name = "classtype")
    public String classType;

}
