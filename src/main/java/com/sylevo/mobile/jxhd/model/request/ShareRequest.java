package com.sylevo.mobile.jxhd.model.request;

import org.c.a.d_2;

public class ShareRequest extends BaseRequest {
    @d_2(a = "groupid")
    public String groupId;
    @d_2(a = "content")
    public String content;
    @d_2(a = "fileName")
    public String fileName;
    /**
     * The string is "fileUsename", not derived from the field name.
     */
    @d_2(a = "fileUsename")
    public String fileUserName;
    @d_2(a = "classId")
    public String classId;

}
