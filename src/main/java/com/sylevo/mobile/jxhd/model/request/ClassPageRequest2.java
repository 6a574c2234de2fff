package com.sylevo.mobile.jxhd.model.request;

import org.simpleframework.xml.Element;

public class ClassPageRequest2 extends BaseRequest {
    /**
     * pageSize and pageNum are ints and read 0 when unset.
     */
    @Element(name = "pageSize")
    public int pageSize;
    @Element(name = "classId")
    public String classId;
    @Element(name = "pageNum")
    public int pageNum;
    @Element(name = "moduleId")
    public String moduleId;
}
