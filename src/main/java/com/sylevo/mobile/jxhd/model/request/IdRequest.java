package com.sylevo.mobile.jxhd.model.request;

import org.simpleframework.xml.Element;

/**
 * Each id and text field is a String that stays null unless set.
 */
public class IdRequest extends BaseRequest {
    @Element(name = "workId")
    public String workId;
    @Element(name = "noticeid")
    public String noticeId;
    @Element(name = "dynamicId")
    public String dynamicId;
    @Element(name = "voteId")
    public String voteId;
    /**
     * bookRefId and bookId use different keys, "book_id" and "bookId", and setting one leaves the
     * other null.
     */
    @Element(name = "book_id")
    public String bookRefId;
    @Element(name = "bookId")
    public String bookId;
    @Element(name = "shareId")
    public String shareId;
    @Element(name = "askId")
    public String askId;
    @Element(name = "optionId")
    public String optionId;
    @Element(name = "commentContent")
    public String commentContent;
    @Element(name = "comment")
    public String comment;
    @Element(name = "state")
    public String state;
    @Element(name = "status")
    public String status;
    @Element(name = "remark")
    public String remark;
}
