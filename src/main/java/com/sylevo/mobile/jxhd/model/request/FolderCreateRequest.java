/*
 * Describes a new folder with its name, description, class type and class id, plus parentId and
 * courseId identifiers. SoapBody sends it as the createFolder element.
 */
package com.sylevo.mobile.jxhd.model.request;

import org.simpleframework.xml.Element;

public class FolderCreateRequest extends BaseRequest {

    @Element(name = "folderName", required = false)
    public String folderName;
    @Element(name = "folderDesc", required = false)
    public String folderDesc;
    @Element(name = "classType", required = false)
    public String classType;
    @Element(name = "classId", required = false)
    public String classId;
    @Element(name = "parentId", required = false)
    public String parentId;
    @Element(name = "courseId", required = false)
    public String courseId;

}
