/*
 * Maps the SOAP Body of a reply, with one field for each operation's wrapper element, named after
 * that operation plus Response. Every field has the type SoapResponseContent and is optional, so
 * after a read only the fields whose elements appeared are set and the rest stay null. A caller
 * goes from envelope.body to the field for the operation it called, then to that wrapper's
 * matching Return field and its value. Under Simple XML's default strict read, a Body child with
 * no field here makes the read fail, so each new operation needs a field.
 */
package com.sylevo.mobile.jxhd.soap;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Tags are matched exactly, case included, so getclassinfoResponse and getClasslistResponse must
 * keep their casing as written.
 */
@Root(name = "Body")
public class SoapBody {
    /**
     * Example: a body holding getroleinfoResponse sets only roleInfoResponse, and its
     * getroleinfoReturn child then sets roleInfoResponse.roleInfoReturn.
     */
    @Element(name = "getroleinfoResponse", required = false)
    public SoapResponseContent roleInfoResponse;

    /**
     * The comment and praise replies are separate tags, so a reply to one leaves the other field
     * null.
     */
    @Element(name = "setcommentResponse", required = false)
    public SoapResponseContent setCommentResponse;

    @Element(name = "setpraiseResponse", required = false)
    public SoapResponseContent setPraiseResponse;

    @Element(name = "getdynamiclistResponse", required = false)
    public SoapResponseContent dynamicListResponse;

    /**
     * The unread, single-notice and notice-list replies each have their own tag and field, and a
     * reply fills only the one it names.
     */
    @Element(name = "getnoticeNoReadResponse", required = false)
    public SoapResponseContent noticeNoReadResponse;

    @Element(name = "getnoticeResponse", required = false)
    public SoapResponseContent noticeResponse;

    @Element(name = "getnoticelistResponse", required = false)
    public SoapResponseContent noticeListResponse;

    /**
     * The wrapper type does not limit which Return child it holds, so a homework wrapper is read
     * by whichever Return tag appears inside it.
     */
    @Element(name = "addhomeworkremarkResponse", required = false)
    public SoapResponseContent addHomeworkRemarkResponse;

    @Element(name = "gethomeworkNoReadResponse", required = false)
    public SoapResponseContent homeworkNoReadResponse;

    @Element(name = "gethomeworkResponse", required = false)
    public SoapResponseContent homeworkResponse;

    @Element(name = "gethomeworklistResponse", required = false)
    public SoapResponseContent homeworkListResponse;

    /**
     * For an upload reply, the result sits in fileUploadResponse.fileUploadReturn.
     */
    @Element(name = "deletefileResponse", required = false)
    public SoapResponseContent deleteFileResponse;

    @Element(name = "fileuploadResponse", required = false)
    public SoapResponseContent fileUploadResponse;

    @Element(name = "createnoticeResponse", required = false)
    public SoapResponseContent createNoticeResponse;

    @Element(name = "createworkResponse", required = false)
    public SoapResponseContent createWorkResponse;

    /**
     * getAllClassesResponse, the later getClassesResponse and getclassResponse are three distinct
     * tags bound to three fields, so a reply to one of them leaves the other two null.
     */
    @Element(name = "getAllClassesResponse", required = false)
    public SoapResponseContent allClassesResponse;

    @Element(name = "uploadclasslogoResponse", required = false)
    public SoapResponseContent uploadClassLogoResponse;

    @Element(name = "getclassinfoResponse", required = false)
    public SoapResponseContent classInfoResponse;

    @Element(name = "getClasslistResponse", required = false)
    public SoapResponseContent classListResponse;

    @Element(name = "getGradelistResponse", required = false)
    public SoapResponseContent gradeListResponse;

    @Element(name = "getTypeListResponse", required = false)
    public SoapResponseContent typeListResponse;

    @Element(name = "getParentListResponse", required = false)
    public SoapResponseContent parentListResponse;

    @Element(name = "getStudentListResponse", required = false)
    public SoapResponseContent studentListResponse;

    @Element(name = "getLessonListResponse", required = false)
    public SoapResponseContent lessonListResponse;

    @Element(name = "getNewinfoResponse", required = false)
    public SoapResponseContent newInfoResponse;

    /**
     * The add, delete, leave, join and list group replies each go to their own field, so a caller
     * must read the field that matches the call it made.
     */
    @Element(name = "addGroupResponse", required = false)
    public SoapResponseContent addGroupResponse;

    @Element(name = "delGroupResponse", required = false)
    public SoapResponseContent delGroupResponse;

    @Element(name = "leaveGroupResponse", required = false)
    public SoapResponseContent leaveGroupResponse;

    @Element(name = "joinGroupResponse", required = false)
    public SoapResponseContent joinGroupResponse;

    @Element(name = "getGroupListResponse", required = false)
    public SoapResponseContent groupListResponse;

    /**
     * starCheckResponse and the later starCheckInfoResponse are different tags, and a reply to one
     * does not fill the other.
     */
    @Element(name = "starCheckResponse", required = false)
    public SoapResponseContent starCheckResponse;

    @Element(name = "getCheckListResponse", required = false)
    public SoapResponseContent checkListResponse;

    @Element(name = "leaveClassResponse", required = false)
    public SoapResponseContent leaveClassResponse;

    @Element(name = "joinClassResponse", required = false)
    public SoapResponseContent joinClassResponse;

    @Element(name = "getVirtualclassListResponse", required = false)
    public SoapResponseContent virtualClassListResponse;

    @Element(name = "delReplyResponse", required = false)
    public SoapResponseContent delReplyResponse;

    @Element(name = "getUserResponse", required = false)
    public SoapResponseContent userResponse;

    @Element(name = "getClassesResponse", required = false)
    public SoapResponseContent classesResponse;

    /**
     * The ask comment, add, detail and list replies form one set; the detail reply's text is read
     * from askDescResponse.askDescReturn.
     */
    @Element(name = "getAskCommentResponse", required = false)
    public SoapResponseContent askCommentResponse;

    @Element(name = "addAskResponse", required = false)
    public SoapResponseContent addAskResponse;

    @Element(name = "getclassResponse", required = false)
    public SoapResponseContent classResponse;

    @Element(name = "getAskDescResponse", required = false)
    public SoapResponseContent askDescResponse;

    @Element(name = "getAskListResponse", required = false)
    public SoapResponseContent askListResponse;

    @Element(name = "addShareResponse", required = false)
    public SoapResponseContent addShareResponse;

    @Element(name = "getShareListResponse", required = false)
    public SoapResponseContent shareListResponse;

    @Element(name = "starCheckInfoResponse", required = false)
    public SoapResponseContent starCheckInfoResponse;

    @Element(name = "getCheckInfoResponse", required = false)
    public SoapResponseContent checkInfoResponse;

    /**
     * Statistics come as two tags, course-level and general, each bound to its own field.
     */
    @Element(name = "getCourseStatisticsResponse", required = false)
    public SoapResponseContent courseStatisticsResponse;

    @Element(name = "getStatisticsResponse", required = false)
    public SoapResponseContent statisticsResponse;

    /**
     * The folder creation, resource list and folder list replies each have a separate wrapper.
     */
    @Element(name = "createFolderResponse", required = false)
    public SoapResponseContent createFolderResponse;

    @Element(name = "getResourceListResponse", required = false)
    public SoapResponseContent resourceListResponse;

    @Element(name = "getResourceFolderListResponse", required = false)
    public SoapResponseContent resourceFolderListResponse;

    /**
     * The photo and album replies follow the same one-tag, one-field rule.
     */
    @Element(name = "coverPhotoResponse", required = false)
    public SoapResponseContent coverPhotoResponse;

    @Element(name = "addPhotoResponse", required = false)
    public SoapResponseContent addPhotoResponse;

    @Element(name = "createAlbumResponse", required = false)
    public SoapResponseContent createAlbumResponse;

    @Element(name = "getPhotoListResponse", required = false)
    public SoapResponseContent photoListResponse;

    @Element(name = "getAlbumListResponse", required = false)
    public SoapResponseContent albumListResponse;

    @Element(name = "getBookPeopleResponse", required = false)
    public SoapResponseContent bookPeopleResponse;

    /**
     * Reading matches the tag startRecommedResponse, not the field name, so the field can be
     * renamed but the tag must stay as written.
     */
    @Element(name = "startRecommedResponse", required = false)
    public SoapResponseContent startRecommendResponse;

    @Element(name = "createBookResponse", required = false)
    public SoapResponseContent createBookResponse;

    @Element(name = "createBookCommentResponse", required = false)
    public SoapResponseContent createBookCommentResponse;

    @Element(name = "getBookDescResponse", required = false)
    public SoapResponseContent bookDescResponse;

    @Element(name = "getBookListResponse", required = false)
    public SoapResponseContent bookListResponse;

    /**
     * The vote create, start, comment, people, detail and list replies close the set.
     */
    @Element(name = "createVoteResponse", required = false)
    public SoapResponseContent createVoteResponse;

    @Element(name = "startVoteResponse", required = false)
    public SoapResponseContent startVoteResponse;

    @Element(name = "createVoteCommentResponse", required = false)
    public SoapResponseContent createVoteCommentResponse;

    @Element(name = "getVotePeopleResponse", required = false)
    public SoapResponseContent votePeopleResponse;

    @Element(name = "getVoteDescResponse", required = false)
    public SoapResponseContent voteDescResponse;

    /**
     * A new operation needs a field here and a matching Return field in SoapResponseContent, or
     * the strict read fails at one of the two levels.
     */
    @Element(name = "getVoteListResponse", required = false)
    public SoapResponseContent voteListResponse;
}
