package com.sylevo.mobile.jxhd.soap;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Every field is a SoapResponseContent whose key is an operation stem plus "Response". Each stem
 * must match a key in SoapResponseContent with "Return" in place of "Response", so
 * "getroleinfoResponse" pairs with "getroleinfoReturn". Adding an operation therefore means adding
 * a field in both classes with the same stem and casing. Fields that are never assigned stay null,
 * so a caller must null-check the one it expects.
 */
@Root(name = "Body")
public class SoapBody {
    @Element(name = "getroleinfoResponse")
    public SoapResponseContent roleInfoResponse;

    @Element(name = "setcommentResponse")
    public SoapResponseContent setCommentResponse;

    @Element(name = "setpraiseResponse")
    public SoapResponseContent setPraiseResponse;

    @Element(name = "getdynamiclistResponse")
    public SoapResponseContent dynamicListResponse;

    /**
     * "getnoticeNoReadResponse" and "getnoticeResponse" are separate keys that share a prefix. The
     * same holds for the homework pair below, so each needs its own field.
     */
    @Element(name = "getnoticeNoReadResponse")
    public SoapResponseContent noticeNoReadResponse;

    @Element(name = "getnoticeResponse")
    public SoapResponseContent noticeResponse;

    @Element(name = "getnoticelistResponse")
    public SoapResponseContent noticeListResponse;

    @Element(name = "addhomeworkremarkResponse")
    public SoapResponseContent addHomeworkRemarkResponse;

    @Element(name = "gethomeworkNoReadResponse")
    public SoapResponseContent homeworkNoReadResponse;

    @Element(name = "gethomeworkResponse")
    public SoapResponseContent homeworkResponse;

    @Element(name = "gethomeworklistResponse")
    public SoapResponseContent homeworkListResponse;

    @Element(name = "deletefileResponse")
    public SoapResponseContent deleteFileResponse;

    @Element(name = "fileuploadResponse")
    public SoapResponseContent fileUploadResponse;

    @Element(name = "createnoticeResponse")
    public SoapResponseContent createNoticeResponse;

    @Element(name = "createworkResponse")
    public SoapResponseContent createWorkResponse;

    /**
     * "getAllClassesResponse", "getClassesResponse", "getclassResponse" and "getclassinfoResponse"
     * are four distinct keys. They differ in wording and case, and none can stand in for another.
     */
    @Element(name = "getAllClassesResponse")
    public SoapResponseContent allClassesResponse;

    @Element(name = "uploadclasslogoResponse")
    public SoapResponseContent uploadClassLogoResponse;

    @Element(name = "getclassinfoResponse")
    public SoapResponseContent classInfoResponse;

    @Element(name = "getClasslistResponse")
    public SoapResponseContent classListResponse;

    @Element(name = "getGradelistResponse")
    public SoapResponseContent gradeListResponse;

    @Element(name = "getTypeListResponse")
    public SoapResponseContent typeListResponse;

    @Element(name = "getParentListResponse")
    public SoapResponseContent parentListResponse;

    @Element(name = "getStudentListResponse")
    public SoapResponseContent studentListResponse;

    @Element(name = "getLessonListResponse")
    public SoapResponseContent lessonListResponse;

    @Element(name = "getNewinfoResponse")
    public SoapResponseContent newInfoResponse;

    @Element(name = "addGroupResponse")
    public SoapResponseContent addGroupResponse;

    @Element(name = "delGroupResponse")
    public SoapResponseContent delGroupResponse;

    @Element(name = "leaveGroupResponse")
    public SoapResponseContent leaveGroupResponse;

    @Element(name = "joinGroupResponse")
    public SoapResponseContent joinGroupResponse;

    @Element(name = "getGroupListResponse")
    public SoapResponseContent groupListResponse;

    /**
     * "starCheckResponse" and "starCheckInfoResponse" share a prefix but are separate keys. Each
     * pairs only with its own Return field.
     */
    @Element(name = "starCheckResponse")
    public SoapResponseContent starCheckResponse;

    @Element(name = "getCheckListResponse")
    public SoapResponseContent checkListResponse;

    @Element(name = "leaveClassResponse")
    public SoapResponseContent leaveClassResponse;

    @Element(name = "joinClassResponse")
    public SoapResponseContent joinClassResponse;

    @Element(name = "getVirtualclassListResponse")
    public SoapResponseContent virtualClassListResponse;

    @Element(name = "delReplyResponse")
    public SoapResponseContent delReplyResponse;

    @Element(name = "getUserResponse")
    public SoapResponseContent userResponse;

    @Element(name = "getClassesResponse")
    public SoapResponseContent classesResponse;

    @Element(name = "getAskCommentResponse")
    public SoapResponseContent askCommentResponse;

    @Element(name = "addAskResponse")
    public SoapResponseContent addAskResponse;

    @Element(name = "getclassResponse")
    public SoapResponseContent classResponse;

    @Element(name = "getAskDescResponse")
    public SoapResponseContent askDescResponse;

    @Element(name = "getAskListResponse")
    public SoapResponseContent askListResponse;

    @Element(name = "addShareResponse")
    public SoapResponseContent addShareResponse;

    @Element(name = "starCheckInfoResponse")
    public SoapResponseContent starCheckInfoResponse;

    @Element(name = "getCheckInfoResponse")
    public SoapResponseContent checkInfoResponse;

    @Element(name = "getCourseStatisticsResponse")
    public SoapResponseContent courseStatisticsResponse;

    @Element(name = "getStatisticsResponse")
    public SoapResponseContent statisticsResponse;

    @Element(name = "createFolderResponse")
    public SoapResponseContent createFolderResponse;

    @Element(name = "getResourceListResponse")
    public SoapResponseContent resourceListResponse;

    @Element(name = "getResourceFolderListResponse")
    public SoapResponseContent resourceFolderListResponse;

    @Element(name = "coverPhotoResponse")
    public SoapResponseContent coverPhotoResponse;

    @Element(name = "addPhotoResponse")
    public SoapResponseContent addPhotoResponse;

    @Element(name = "createAlbumResponse")
    public SoapResponseContent createAlbumResponse;

    @Element(name = "getPhotoListResponse")
    public SoapResponseContent photoListResponse;

    @Element(name = "getAlbumListResponse")
    public SoapResponseContent albumListResponse;

    @Element(name = "getBookPeopleResponse")
    public SoapResponseContent bookPeopleResponse;

    /**
     * The key string reads "startRecommed" while the field name reads startRecommend. The string,
     * not the Java name, is what lines up with "startRecommedReturn", so the two strings must
     * change together.
     */
    @Element(name = "startRecommedResponse")
    public SoapResponseContent startRecommendResponse;

    @Element(name = "createBookResponse")
    public SoapResponseContent createBookResponse;

    @Element(name = "createBookCommentResponse")
    public SoapResponseContent createBookCommentResponse;

    @Element(name = "getBookDescResponse")
    public SoapResponseContent bookDescResponse;

    @Element(name = "getBookListResponse")
    public SoapResponseContent bookListResponse;

    @Element(name = "createVoteResponse")
    public SoapResponseContent createVoteResponse;

    @Element(name = "startVoteResponse")
    public SoapResponseContent startVoteResponse;

    @Element(name = "createVoteCommentResponse")
    public SoapResponseContent createVoteCommentResponse;

    @Element(name = "getVotePeopleResponse")
    public SoapResponseContent votePeopleResponse;

    @Element(name = "getVoteDescResponse")
    public SoapResponseContent voteDescResponse;

    @Element(name = "getVoteListResponse")
    public SoapResponseContent voteListResponse;
}
