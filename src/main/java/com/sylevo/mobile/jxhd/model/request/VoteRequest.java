/*
 * Fields for createVote: typeName, title, options, end time, votePerson, voteType, voteParent and
 * class id. voteType is an int and is always serialized; the others are strings whose format, such
 * as that of voteOption and voteEndTime, is up to the caller.
 */
package com.sylevo.mobile.jxhd.model.request;

import org.simpleframework.xml.Element;

public class VoteRequest extends BaseRequest {

    @Element(name = "typeName", required = false)
    public String typeName;
    @Element(name = "voteTitle", required = false)
    public String voteTitle;
    @Element(name = "voteOption", required = false)
    public String voteOption;
    @Element(name = "voteEndTime", required = false)
    public String voteEndTime;
    @Element(name = "votePerson", required = false)
    public String votePerson;
    @Element(name = "voteType", required = false)
    public int voteType;
    @Element(name = "voteParent", required = false)
    public String voteParent;
    @Element(name = "classId", required = false)
    public String classId;

}
