package com.sylevo.mobile.jxhd.model.request;

import org.c.a.d_2;

public class VoteRequest extends BaseRequest {

    @d_2(a = "typeName")
    public String typeName;
    @d_2(a = "voteTitle")
    public String voteTitle;
    @d_2(a = "voteOption")
    public String voteOption;
    @d_2(a = "voteEndTime")
    public String voteEndTime;
    @d_2(a = "votePerson")
    public String votePerson;
    /**
     * voteType is the only int field, so when unset it reads 0 while the String fields stay null.
     */
    @d_2(a = "voteType")
    public int voteType;
    @d_2(a = "voteParent")
    public String voteParent;
    @d_2(a = "classId")
    public String classId;

}
