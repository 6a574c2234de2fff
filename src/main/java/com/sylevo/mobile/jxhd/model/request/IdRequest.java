package com.sylevo.mobile.jxhd.model.request;

import org.c.a.d_2;

/**
 * Each id and text field is a String that stays null unless set.
 */
public class IdRequest extends BaseRequest {
    @d_2(a = "workId")
    public String workId;
    @d_2(a = "noticeid")
    public String noticeId;
    @d_2(a = "dynamicId")
    public String dynamicId;
    @d_2(a = "voteId")
    public String voteId;
    /**
     * bookRefId and bookId use different keys, "book_id" and "bookId", and setting one leaves the
     * other null.
     */
    @d_2(a = "book_id")
    public String bookRefId;
    @d_2(a = "bookId")
    public String bookId;
    @d_2(a = "shareId")
    public String shareId;
    @d_2(a = "askId")
    public String askId;
    @d_2(a = "optionId")
    public String optionId;
    @d_2(a = "commentContent")
    public String commentContent;
    @d_2(a = "comment")
    public String comment;
    @d_2(a = "state")
    public String state;
    @d_2(a = "status")
    public String status;
    @d_2(a = "remark")
    public String remark;
}
