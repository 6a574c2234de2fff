package com.sylevo.mobile.jxhd.model.request;

import org.simpleframework.xml.Element;

public class FolderCreateRequest extends BaseRequest {

    @Element(name = "folderName")
    public String folderName;
    @Element(name = "folderDesc")
    public String folderDesc;
    @Element(name = "classType")
    public String classType;
    @Element(name = "classId")
    public String classId;
    /**
     * parentId is a String. The "classType" string here is camel case, unlike "classtype" in
     * ReplyDeleteRequest.
     */
    @Element(name = "parentId")
    public String parentId;
    @Element(name = "courseId")
    public String courseId;

}
