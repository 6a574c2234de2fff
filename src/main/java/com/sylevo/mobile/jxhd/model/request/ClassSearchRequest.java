/*
 * Groups class, type, keyword, folder, class type and course filters for a class search, all as
 * optional strings that are left out when null.
 */
package com.sylevo.mobile.jxhd.model.request;

import org.simpleframework.xml.Element;

public class ClassSearchRequest extends BaseRequest {
    @Element(name = "classId", required = false)
    public String classId;
    @Element(name = "type", required = false)
    public String type;
    /**
     * The keyword is written under the tag keyworkd; only the annotation name sets the tag, so
     * editing it changes the serialized request.
     */
    @Element(name = "keyworkd", required = false)
    public String keyword;
    @Element(name = "folderid", required = false)
    public String folderId;
    @Element(name = "classType", required = false)
    public String classType;
    @Element(name = "courseid", required = false)
    public String courseId;
}
