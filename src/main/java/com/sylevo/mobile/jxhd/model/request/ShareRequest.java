/*
 * Holds content and file fields next to paging fields; SoapBody sends it for both addShare and
 * getShareList. page and pagesize are ints, so they are written as 0 whenever they are not set.
 */
package com.sylevo.mobile.jxhd.model.request;

import org.simpleframework.xml.Element;

public class ShareRequest extends BaseRequest {
    @Element(name = "groupid", required = false)
    public String groupId;
    @Element(name = "content", required = false)
    public String content;
    @Element(name = "fileName", required = false)
    public String fileName;
    @Element(name = "fileUsename", required = false)
    public String fileUserName;
    @Element(name = "classId", required = false)
    public String classId;
    @Element(name = "page", required = false)
    public int page;
    @Element(name = "pagesize", required = false)
    public int pageSize;

}
