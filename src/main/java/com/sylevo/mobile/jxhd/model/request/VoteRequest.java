package com.sylevo.mobile.jxhd.model.request;

import org.simpleframework.xml.Element;

public class VoteRequest extends BaseRequest {

    @Element(name = "typeName")
    public String typeName;
    @Element(name = "voteTitle")
    public String voteTitle;
    @Element(name = "voteOption")
    public String voteOption;
    @Element(name = "voteEndTime")
    public String voteEndTime;
    @Element(name = "votePerson")
    public String votePerson;
    /**
     * voteType is the only int field, so when unset it reads 0 while the String fields stay null.
     */
    @Element(name = "voteType")
    public int voteType;
    @Element(name = "voteParent")
    public String voteParent;
    @Element(name = "classId")
    public String classId;

}
