package com.sylevo.mobile.jxhd.model.request;

import org.c.a.d_2;

public class UserRequest extends BaseRequest {

    /**
     * Lower-case "classid" here, while most requests use "classId".
     */
    @d_2(a = "classid")
    public String classId;
    @d_2(a = "type")
    public String type;
    @d_2(a = "searchContent")
    public String searchContent;
    @d_2(a = "classtype")
    public String classType;

}
