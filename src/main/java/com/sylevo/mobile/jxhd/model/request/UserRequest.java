/*
 * Parameters for getUser: classid, type, searchContent and classtype. The element names here are
 * lower-case classid and classtype, unlike the classId used elsewhere.
 */
package com.sylevo.mobile.jxhd.model.request;

import org.simpleframework.xml.Element;

public class UserRequest extends BaseRequest {

    @Element(name = "classid", required = false)
    public String classId;
    @Element(name = "type", required = false)
    public String type;
    @Element(name = "searchContent", required = false)
    public String searchContent;
    @Element(name = "classtype", required = false)
    public String classType;

}
