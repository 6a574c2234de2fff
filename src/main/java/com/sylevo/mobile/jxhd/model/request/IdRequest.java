/*
 * Collects many optional ids and text fields in one request type, and a caller sets only those its
 * call needs. Every field is a string, so unset ones stay null and are not written, and one
 * instance can carry, for example, a noticeid alone or an askId plus a commentContent.
 */
package com.sylevo.mobile.jxhd.model.request;

import org.simpleframework.xml.Element;

public class IdRequest extends BaseRequest {
    @Element(name = "workId", required = false)
    public String workId;
    @Element(name = "noticeid", required = false)
    public String noticeId;
    @Element(name = "dynamicId", required = false)
    public String dynamicId;
    @Element(name = "voteId", required = false)
    public String voteId;
    /**
     * book_id and bookId are separate tags on two fields, and setting one does not fill the other.
     */
    @Element(name = "book_id", required = false)
    public String bookRefId;
    @Element(name = "bookId", required = false)
    public String bookId;
    @Element(name = "shareId", required = false)
    public String shareId;
    @Element(name = "askId", required = false)
    public String askId;
    @Element(name = "optionId", required = false)
    public String optionId;
    @Element(name = "commentContent", required = false)
    public String commentContent;
    @Element(name = "comment", required = false)
    public String comment;
    @Element(name = "state", required = false)
    public String state;
    @Element(name = "status", required = false)
    public String status;
    @Element(name = "remark", required = false)
    public String remark;
}
