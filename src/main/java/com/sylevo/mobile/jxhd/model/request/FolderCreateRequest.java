package com.sylevo.mobile.jxhd.model.request;

import org.c.a.d_2;

public class FolderCreateRequest extends BaseRequest {

    @d_2(a = "folderName")
    public String folderName;
    @d_2(a = "folderDesc")
    public String folderDesc;
    @d_2(a = "classType")
    public String classType;
    @d_2(a = "classId")
    public String classId;
    /**
     * parentId is a String. The "classType" string here is camel case, unlike "classtype" in
     * ReplyDeleteRequest.
     */
    @d_2(a = "parentId")
    public String parentId;
    @d_2(a = "courseId")
    public String courseId;

}
