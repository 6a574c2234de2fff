/*
 * Pages by classType and classId; SoapBody uses it for getResourceFolderList. The int page fields
 * are always written, as 0 by default.
 */
package com.sylevo.mobile.jxhd.model.request;

import org.simpleframework.xml.Element;

public class ClassPageRequest extends BaseRequest {

    @Element(name = "classType", required = false)
    public String classType;
    @Element(name = "page", required = false)
    public int page;
    @Element(name = "pagesize", required = false)
    public int pageSize;
    @Element(name = "classId", required = false)
    public String classId;

}
